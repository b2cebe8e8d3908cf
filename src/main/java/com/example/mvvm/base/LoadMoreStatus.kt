package com.example.mvvm.base

/** State of a list's load-more footer: loading, done with more to come, no more, failed. */
enum class LoadMoreStatus { Loading, Complete, End, Fail }
