package com.jalvilia.net.response

/** A language the app offers: its code, its own name, and whether it is chosen (1). */
data class LanguageBean(var code: String, var intro: String, var checked: Int)
