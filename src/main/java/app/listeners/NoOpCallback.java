package app.listeners;

public final class NoOpCallback extends r2.c_2 {

    @Override
    public final void d(r2.i_2 event) {
    }
}
