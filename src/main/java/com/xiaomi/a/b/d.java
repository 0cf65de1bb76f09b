/*
 * Runnable that keeps an owner and argument and hands them to b's accessor on run.
 */
package com.xiaomi.a.b;

final class d implements Runnable {

    final b owner;
    final com.xiaomi.a.a.c arg;

    d(b owner, com.xiaomi.a.a.c arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        b.access$7000(this.owner, this.arg);
    }
}
