// Stand-in: Xiaomi SDK's owner of the deferred calls c and d: keeps what they hand it.
package com.xiaomi.a.b;

import java.util.ArrayList;
import java.util.List;

public class b {
    public final List<Object> received = new ArrayList<>();

    static void access$6900(b owner, com.xiaomi.a.a.b arg) {
        owner.received.add(arg);
    }

    static void access$7000(b owner, com.xiaomi.a.a.c arg) {
        owner.received.add(arg);
    }
}
