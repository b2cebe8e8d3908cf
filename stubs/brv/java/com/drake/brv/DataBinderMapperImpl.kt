// Stands for BRV's generated data binding mapper (com.drake.brv, not served): the replacement ships no binding layouts, so it maps none.
package com.drake.brv

class DataBinderMapperImpl : androidx.databinding.MergedDataBinderMapper()
