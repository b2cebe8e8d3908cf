package com.jalvilia.net.response

/** Unread counts of messages and notices. */
data class MessageDotRedResp(var messageDotRed: String = "0", var noticeDotRed: String = "0")
