// Stand-in: a Xiaomi SDK class: the argument that d hands on.
package com.xiaomi.a.a;

public class c {
}
