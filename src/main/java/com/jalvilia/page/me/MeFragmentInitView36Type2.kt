/*
 * Callable that discards its two arguments and hands back the fixed layout.
 */
package com.jalvilia.page.me

class MeFragmentInitView36Type2(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
