package com.jalvilia.page.read.entity

/** A word card handed out while reading. */
data class IssueCardItem(@JvmField var cardTitle: String? = null)
