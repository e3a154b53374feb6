package com.peldavio.rolling.strategy

/**
 * Which way a column rolls from its old character to its new one.
 */
enum class Direction {
    SCROLL_UP,
    SCROLL_DOWN
}
