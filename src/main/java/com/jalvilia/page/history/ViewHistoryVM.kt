package com.jalvilia.page.history

import com.example.mvvm.base.BaseViewModel

/** The history screen keeps no data of its own; each tab has its own view model. */
class ViewHistoryVM : BaseViewModel()
