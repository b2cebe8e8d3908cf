package com.example.mvvm.base

/** What a page shows: the loading, empty or error state, or its content. */
enum class DataState { Loading, Empty, ShowContent, Error }
