package com.xiaomi.a.b;

/**
 * Defers a call on the owner b with the captured argument.
 */
final class d implements Runnable {

    final b b_3;
    final com.xiaomi.a.a.c a;

    d(b owner, com.xiaomi.a.a.c arg) {
        this.b_3 = owner;
        this.a = arg;
    }

    @Override
    public final void run() {
        b.access$7000(this.b_3, this.a);
    }
}
