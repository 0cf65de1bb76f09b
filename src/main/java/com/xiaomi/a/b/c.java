/*
 * Runnable that holds an owner and argument and passes both to b's accessor when run.
 */
package com.xiaomi.a.b;

final class c implements Runnable {

    final b owner;
    final com.xiaomi.a.a.b arg;

    c(b owner, com.xiaomi.a.a.b arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        b.access$6900(this.owner, this.arg);
    }
}
