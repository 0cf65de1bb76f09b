/*
 * Checks that after the c and d objects built with owner are run, owner.received holds first and
 * then second, in run order.
 */
package com.xiaomi.a.b;

import static org.junit.Assert.assertEquals;

import java.util.*;

import org.junit.*;

public class DeferredCallsTest {
    @Test
    public void runHandsTheArgumentToTheOwner() {
        b owner = new b();
        var first = new com.xiaomi.a.a.b();
        var second = new com.xiaomi.a.a.c();
        new c(owner, first).run();
        new d(owner, second).run();
        assertEquals(Arrays.asList(first, second), owner.received);
    }
}
