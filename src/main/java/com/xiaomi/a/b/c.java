package com.xiaomi.a.b;

/**
 * Defers a call on the owner b with the captured argument.
 */
final class c implements Runnable {

    final b b_3;
    final com.xiaomi.a.a.b a;

    c(b owner, com.xiaomi.a.a.b arg) {
        this.b_3 = owner;
        this.a = arg;
    }

    @Override
    public final void run() {
        b.access$6900(this.b_3, this.a);
    }
}
