/*
 * Lists the top searched plays on opening and replaces them with search results when a search
 * runs; both lists feed the same adapter. A search starts from the keyboard's search action or the
 * search button, and the "name" extra, shown as the hint, is the fallback query. Only search
 * results drive the empty notice, so it stays hidden until a search returns nothing or fails.
 */
package com.jalvilia.page.search

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBinding
import com.pointsculture.fundrama.R

/**
 * Search for short plays by name; before a search it lists the top searched ones.
 */
class SearchActivity : BaseViewModelActivity<SearchVM, ActivitySearchDataBindingBinding>() {
    private val adapter = TopSearchedNovelsAdapter(mutableListOf())

    override fun getLayoutRes(): Int = R.layout.activity_search_data_binding

    override fun getViewModelClass(): Class<SearchVM> = SearchVM::class.java

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.etSearch.hint = intent.getStringExtra("name")
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning true only for the search action consumes it; other actions keep their
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.tvSearch.setOnClickListener { search() }
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = adapter
    }

    // An empty box searches for the suggested name shown as its hint.
    private fun search() {
        // The text is trimmed first, so a box of spaces also falls back to the hint; with no hint,
        // nothing is searched.
        val key = binding.etSearch.text.toString().trim().ifEmpty { binding.etSearch.hint?.toString() ?: "" }
        if (key.isNotEmpty()) mViewModel.search(key)
    }

    override fun initData() {
        mViewModel.getTopSearched()
    }

    override fun observe() {
        mViewModel.vmTopSearched.observe(this) { adapter.setList(it) }
        mViewModel.vmSearchResult.observe(this) {
            adapter.setList(it)
            binding.tvEmpty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun open(context: Context, name: String?) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra("name", name))
        }
    }
}
