// Stand-in: a Xiaomi SDK class: the argument that c hands on.
package com.xiaomi.a.a;

public class b {
}
