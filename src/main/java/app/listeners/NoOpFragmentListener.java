package app.listeners;

import r2.o_2;

public final class NoOpFragmentListener extends o_2.a_2 {

    @Override
    public final void a() {
    }
}
