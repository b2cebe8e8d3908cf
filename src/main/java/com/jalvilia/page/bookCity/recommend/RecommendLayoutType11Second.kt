/*
 * Ignores item and position and always returns the layout it was built with.
 */
package com.jalvilia.page.bookCity.recommend

class RecommendLayoutType11Second(private val layout : Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, pos: Int): Int {
        return layout
    }
}
