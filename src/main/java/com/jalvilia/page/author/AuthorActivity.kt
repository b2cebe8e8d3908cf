/*
 * Shows an author's home page: a header with avatar, blurred background, fan count and a follow
 * toggle, and below it a list of the author's novels. initData reads the author id from the
 * intent, and onResume asks AuthorVM to fetch the home-page info and novel list for that id. The
 * observers in observe() fill the header and the list from the view model's LiveData. The follow
 * button changes the cached Author at once and then calls followAuthor. A novel's read button
 * starts a chain of calls: getNovelDetailInfo, then doReading from the detail observer, then the
 * chapter observer opens ReadActivity.
 */
package com.jalvilia.page.author

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.jalvilia.busEvent.FollowAuthorEvent
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Content
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.EasyBlur
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.ReportAllDialog
import com.pointsculture.fundrama.R
import com.safedk.android.utils.Logger
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import eventbus.EventTracker

/**
 * The base class supplies binding and mViewModel, and this class fills in its hooks: findBaseView,
 * initData, initView, observe and getLayoutRes.
 */
class AuthorActivity : BaseViewModelActivity<AuthorVM, ActivityAuthorLayoutBinding>() {

    companion object {
        /**
         * Builds the launch intent without starting it. The "authorId" extra key must match the
         * key read in initData.
         */
        fun getIntent(context: Context, authorId: String?): Intent {
            val intent = Intent(context, AuthorActivity::class.java)
            intent.putExtra("authorId", authorId)
            return intent
        }

        /**
         * Does the same as getIntent but also starts the activity through logAndStartActivity.
         */
        fun open(context: Context, authorId: String?) {
            val intent = Intent(context, AuthorActivity::class.java)
            intent.putExtra("authorId", authorId)
            logAndStartActivity(context, intent)
        }

        /**
         * Logs first and then starts the intent. A null intent is logged but not started.
         */
        fun logAndStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the launch intent in initData. Every fetch uses it as the key, and followAuthor
     * uses it after converting it to Int.
     */
    private var authorId: String? = null


    /**
     * Runs only on API 23 and above, and only when the layout contains rl_title. The insets
     * listener makes the title bar as tall as the status-bar inset plus dp_45, with the inset as
     * top padding. For example, a 63 px inset and a dp_45 of 135 px give a 198 px bar whose
     * content starts 63 px down.
     */
    public override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        val titleView: View? = findViewById(R.id.rl_title)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (titleView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(titleView) { v, insets ->
                    val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    val params = v.layoutParams
                    params.height =
                        (statusBarInsets.top + resources.getDimension(com.belsavan.easyad.R.dimen.dp_45))
                            .toInt()
                    v.layoutParams = params
                    v.setPadding(0, statusBarInsets.top, 0, 0)

                    // The header's top margin is the status-bar inset plus dp_60, so the header
                    // starts below the enlarged title bar.
                    val params2 = binding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params2.setMargins(0, statusBarInsets.top + resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_60), 0, 0)


                    // Pads the bottom container by the navigation-bar insets on the left, right
                    // and bottom, so its content is not drawn under the system bars.
                    binding.bottomContainer.setPadding(
                        navigationBarInsets.left,
                        0,
                        navigationBarInsets.right,
                        navigationBarInsets.bottom
                    )

                    // Returns the insets unchanged, so child views still receive them.
                    insets
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // When isAppearanceLightStatusBars is true, the status-bar icons are drawn
                    // dark so they show on a light background.
                    val windowInsetsController = WindowCompat.getInsetsController(window, titleView)
                    windowInsetsController?.isAppearanceLightStatusBars = isAppearanceLightStatusBars
                }
            }
        }
    }

    override fun getViewModelClass(): Class<AuthorVM> {
        return AuthorVM::class.java
    }

    override fun initData() {
        val intent = intent
        authorId = intent.getStringExtra("authorId")
        if (authorId == null || authorId!!.isEmpty()) {
            finish()
        }
    }

    /**
     * Cached from vmAuthorResp. The follow and report handlers do nothing while it is null, that
     * is, before the first response arrives.
     */
    private var author: Author? = null
    private var authorContent: AuthorContent? = null
    override fun initView() {
        binding.recyclerView.linear().setup {
            debounceClickInterval = 1000L
            // Chooses the item layout per model. A type of 0 gives the plain layout, and any other
            // value gives the layout with a read button. The type is set in the
            // vmAuthorContentResp observer from novelChapterId.
            val function: (model: Content, position: Int) -> Int = { content, position ->
                if (content.type == 0) {
                    R.layout.view_item_author_content
                } else {
                    R.layout.view_item_author_content_read
                }
            }

            // Registers the chooser the way BRV's addType would. Reflection on the class modifiers
            // decides whether Content goes into interfacePool or typePool, and the cast turns the
            // lambda into the receiver form those pools store.
            if (Content::class.java.modifiers and Modifier.INTERFACE != 0) {
                interfacePool[typeOf<Content>()] = function as Any.(Int) -> Int
            } else {
                typePool[typeOf<Content>()] = function as Any.(Int) -> Int
            }

            // itemViewType is the layout id returned by the chooser above, so each branch binds
            // the views of its own layout.
            onBind {
                val data = getModel<Content>()
                if (itemViewType == R.layout.view_item_author_content_read) {
                    // Glide shows the default book drawable while the cover loads and also when
                    // loading fails.
                    val requestOptions = Glide.with(context)
                        .load(data.photo)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                    requestOptions.into(findView<RoundImageView>(R.id.iv_img))
                    // The badge is shown only when contractOnlyOne equals 1.
                    findView<RoundImageView>(R.id.iv_img).setShowBadge(data.contractOnlyOne == 1)
                    findView<TextView>(R.id.tv_book_name).text = data.novelName
                    // The read layout puts the chapter title where the plain layout puts the
                    // summary.
                    findView<TextView>(R.id.tv_book_summary).text = data.chapterTitle
                    findView<TextView>(R.id.tv_book_comment).text = context.getString(R.string.book_review, data.commentNum)
                    findView<View>(R.id.tv_book_comment).visibility = if (data.commentNum != 0) View.VISIBLE else View.GONE
                    findView<View>(R.id.tv_book_comment).visibility = if (data.commentNum == 0 && "0" == data.scoreAvg) View.GONE else View.VISIBLE

                    // The " 分" suffix is added only when the app language is "zh_CN". For example,
                    // a scoreAvg of "8.5" shows as "8.5 分" in that language and as "8.5"
                    // otherwise. The score is hidden only when scoreAvg is exactly the string "0".
                    findView<TextView>(R.id.tv_book_score).text =
                        data.scoreAvg + if ("zh_CN" == AppUtils.getAppLanguage()) " 分" else ""
                    findView<View>(R.id.tv_book_score).visibility = if ("0" != data.scoreAvg) View.VISIBLE else View.GONE
                    // read
                    // 最新阅读
                    findView<View>(R.id.tv_book_read).setOnClickListener {
                        // ClickThrottle is checked per view id. Fetching the novel detail starts
                        // the observer chain in observe() that ends in ReadActivity.
                        if (ClickThrottle.checkClick(it.id)) return@setOnClickListener
                        mViewModel.getNovelDetailInfo(data.novelId.toString())
                    }
                    findView<View>(R.id.tv_book_read).visibility = View.VISIBLE

                }else {
                    val requestOptions = Glide.with(context)
                        .load(data.photo)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                    requestOptions.into(findView<RoundImageView>(R.id.iv_img))
                    findView<RoundImageView>(R.id.iv_img).setShowBadge(data.contractOnlyOne == 1)
                    findView<TextView>(R.id.tv_book_name).text = data.novelName
                    findView<TextView>(R.id.tv_book_summary).text = data.summary
                    findView<TextView>(R.id.tv_book_comment).text = context.getString(R.string.book_review, data.commentNum)
                    findView<TextView>(R.id.tv_book_score).text =
                        data.scoreAvg + if ("zh_CN" == AppUtils.getAppLanguage()) " 分" else ""
                    findView<View>(R.id.tv_book_comment).visibility = if (data.commentNum != 0) View.VISIBLE else View.GONE
                    findView<View>(R.id.tv_book_comment).visibility = if (data.commentNum == 0 && "0" == data.scoreAvg) View.GONE else View.VISIBLE
                    findView<View>(R.id.tv_book_score).visibility = if ("0" != data.scoreAvg) View.VISIBLE else View.GONE
                }
                // Tapping the rl_author area opens that item's novel detail page.
                findView<View>(R.id.rl_author).setOnClickListener {
                    NovelDetailActivity.open(context, data.novelId.toString())
                }
                // Opens the report dialog only for a logged-in user and only once the author has
                // loaded. The dialog gets the item's novel id and name. The author's display name
                // is homePageName, or penName when homePageName is empty.
                findView<View>(R.id.iv_item_top_more).setOnClickListener {
                    if (LoginUtil.isLogin(this@AuthorActivity)) {
                        author?.let { author ->
                            ReportAllDialog.open(
                                this@AuthorActivity,
                                "author_page_report_book_or_author_item",
                                data.novelId.toString(),
                                data.novelName,
                                author.authonId.toString(),
                                if (TextUtils.isEmpty(author.homePageName)) author.penName else author.homePageName!!
                            )
                        }
                    }
                }
            }
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.followButton.setOnClickListener { view ->
            if (author == null || ClickThrottle.checkClick(view.id)) return@setOnClickListener
            if (!LoginUtil.isLogin(this)) {
                return@setOnClickListener
            }

            // The follow state changes locally before the request is sent. An isFans of 0 becomes
            // 1, and any other value becomes 0. The posted FollowAuthorEvent carries the new state
            // to listeners of "Refresh_Follow_State".
            val newFollowState = author!!.isFans == 0
            author!!.isFans = if (newFollowState) 1 else 0
            EventTracker.get("Refresh_Follow_State", FollowAuthorEvent::class.java).post(FollowAuthorEvent(author?.authonId, author?.isFans==1))
            if (authorId != null) {
                // Sends 1 to follow and 0 to unfollow, then updates the button, the hint and the
                // fan count right away. For example, with 10 fans and isFans 0, a tap sets isFans
                // to 1, shows 11 and the followed style, and hides the hint.
                mViewModel.followAuthor(authorId!!.toInt(), if (newFollowState) 1 else 0)
                if (author!!.isFans == 0) {
                    binding.followButton.setBackgroundResource(R.drawable.bg_follow)
                    binding.followText.setText(R.string.follow)
                    author!!.fansNum = author!!.fansNum - 1
                    binding.followHint.visibility = View.VISIBLE
                } else {
                    binding.followButton.setBackgroundResource(R.drawable.bg_followed)
                    binding.followText.setText(R.string.followed)
                    author!!.fansNum = author!!.fansNum + 1
                    binding.followHint.visibility = View.GONE
                }
                binding.fansNumText.text = "" + author!!.fansNum
            }
        }

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {

            // Recomputed on every scroll from the title bar's bottom edge, so it follows any
            // change the insets listener makes to the bar's height.
            var toolbarHeight = 0f

            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                try {
                    toolbarHeight = binding.titleBar.bottom.toFloat()
                    // While the scroll offset is within the title bar's bottom edge, the bar stays
                    // transparent with white text and icons over the blurred header. Past that
                    // edge it turns white with dark icons. For example, with the bar's bottom at
                    // 198 px, scrollY 150 keeps it transparent and scrollY 250 turns it white.
                    if (scrollY <= toolbarHeight) {
                        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
                        binding.titleText.setTextColor(ContextCompat.getColor(this@AuthorActivity, com.belsavan.easyad.R.color.white))
                        binding.backButton.setImageResource(R.drawable.icon_random_white)
                        // moreIcon is nullable in the binding, so the safe call skips it in
                        // layouts that lack that view.
                        binding.moreIcon?.setImageResource(R.drawable.ic_more_new)
                    } else {
                        binding.titleBar.setBackgroundColor(Color.parseColor("#ffffff"))
                        binding.titleText.setTextColor(ContextCompat.getColor(this@AuthorActivity, com.belsavan.easyad.R.color.title_title_tv_color2))
                        binding.backButton.setImageResource(R.drawable.back)
                        binding.moreIcon?.setImageResource(R.drawable.ic_more_black_new)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        // Reports the author as a whole. The novel id and name are passed as empty strings, and
        // the same login and author checks apply as for the item menu.
        binding.moreButton.setOnClickListener {
            if (LoginUtil.isLogin(this@AuthorActivity)) {
                author?.let { author ->
                    ReportAllDialog.open(
                        this@AuthorActivity, "author_page_report_book_or_author", "", "",
                        author.authonId.toString(),
                        if (TextUtils.isEmpty(author.homePageName)) author.penName else author.homePageName!!
                    )
                }
            }
        }
    }

    override fun observe() {
        // When a report finishes elsewhere and "after_report_refresh_data" fires, both the
        // home-page info and the novel list are fetched again. The payload itself is not used.
        EventTracker.get("after_report_refresh_data", String::class.java).observe(this, Observer { o: Any ->
            val comment = o as String
            authorId?.let {
                mViewModel.getAuthonHomePageInfo(it)
                mViewModel.getAuthonNovelList(it)
            }
        })

        mViewModel.vmAuthorResp.observe(this) { it ->
            author = it
            // A null response still clears the cached author, but it leaves the header as it was.
            if (author == null) return@observe
            binding.headerLayout.visibility = View.VISIBLE
            binding.homePageNameText.text = author?.homePageName
            binding.introText.setContent(author?.homePageIntro)
            binding.fansNumText.text = "" + author?.fansNum
            val requestManager = Glide.with(this@AuthorActivity)
            val photoUrl = author?.photo
            // The image is loaded into a CustomTarget rather than an ImageView, so that one
            // decoded bitmap can serve both the avatar and the blurred background.
            val requestBuilder: RequestBuilder<Drawable> = requestManager
                .load(photoUrl)
            val url = author?.photo

            // 加载头像并加载背景图片
            requestBuilder.load(url)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                        // Only a BitmapDrawable is used. Any other drawable type leaves both the
                        // avatar and the background unchanged.
                        if (resource is BitmapDrawable) {
                            val bitmap = resource.bitmap
                            binding.avatarImage.setImageBitmap(bitmap)
                            // The blurred copy is drawn only on blurBackground, and the avatar
                            // keeps the sharp bitmap.
                            val blurBitmap =
                                EasyBlur.with(this@AuthorActivity)
                                .bitmap(bitmap)
                                    .radius(10)
                                    .scale(9)
                                    .policy(EasyBlur.BlurPolicy.RS_BLUR)
                                    .blur()

                            val drawable = BitmapDrawable(blurBitmap)
                            binding.blurBackground.setBackground(drawable)
                        }

                    }

                    // Left empty, so nothing is detached from the views when the load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

            // An isFans of 0 gives the follow style and shows the hint. Any other value gives the
            // followed style, matching the toggle logic in the click handler.
            if (author != null && author?.isFans == 0) {
                binding.followButton.setBackgroundResource(R.drawable.bg_follow)
                binding.followText.setText(R.string.follow)
                binding.followHint.visibility = View.VISIBLE
            } else {
                binding.followButton.setBackgroundResource(R.drawable.bg_followed)
                binding.followText.setText(R.string.followed)
                binding.followHint.visibility = View.GONE
            }
        }

        mViewModel.vmAuthorContentResp.observe(this) { it ->
            authorContent = it
            // A null response and an empty novel list both swap the content for the empty view.
            if (authorContent != null) {
                if (!authorContent!!.novelList.isEmpty()) {
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.worksCountText.visibility = View.VISIBLE
                    binding.worksCountText.text = getString(R.string.works, authorContent!!.novelList.size)
                    // Each novel is tagged before the list is assigned, because the layout chooser
                    // reads this type. A novelChapterId of "0" gives type 0 and the plain layout;
                    // any other id gives type 1 and the read-button layout.
                    for (novelX in authorContent!!.novelList) {
                        if ("0"  == novelX.novelChapterId) {
                            novelX.type = 0
                        } else {
                            novelX.type = 1
                        }
                    }
                    // Assigning models replaces the adapter's data with this response's list.
                    binding.recyclerView.models = authorContent!!.novelList
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.contentView.visibility = View.GONE
                }
            } else {
                binding.emptyView.visibility = View.VISIBLE
                binding.contentView.visibility = View.GONE
            }
        }

        mViewModel.vmChapterBean.observe(this) { chapterBean: ChapterBean? ->
            if (chapterBean != null) {
                val novelDetailInfoResp = mViewModel.vmNovelDetailInfoResp.value
                if (novelDetailInfoResp != null) {
                    ReadActivity.open(this@AuthorActivity, novelDetailInfoResp.novelInfo)
                }
            }
        }
        // Each detail response triggers doReading for that novel with an empty second argument.
        // The result then arrives through vmChapterBean above.
        mViewModel.vmNovelDetailInfoResp.observe(this) { novelDetailInfoResp: GetNovelDetailInfoResp ->
            mViewModel.doReading(
                novelDetailInfoResp.novelInfo.novelId.toString(),
                ""
            )
        }
    }

    /**
     * Both requests are sent on every resume, which is also how the page gets its first data. As a
     * result, returning from the detail or reader screens refreshes the follow state and the list.
     */
    override fun onResume() {
        super.onResume()
        authorId?.let {
            mViewModel.getAuthonHomePageInfo(it)
            mViewModel.getAuthonNovelList(it)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_author_layout
    }
}
