package app.model;

import app.model.d;

public final class ValueHolder implements d {
    public final String value;

    public ValueHolder(String str) {
        this.value = str;
    }

    @Override
    public final String a() {
        return value;
    }

    /**
     * Ignores its argument, so the value fixed at construction never changes.
     */
    @Override
    public final void b(l1.d valueSource) {
    }
}
