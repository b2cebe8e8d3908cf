package com.jalvilia.page.read

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.page.read.dialog.GetCardNovelDialog
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.view.LinearCenterSmoothScroller
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.CollectionUtils2
import com.jalvilia.util.ActivityNavigator
import com.jalvilia.util.ClickGuard
import com.jalvilia.widget.dialog.FreeADSuccessDialog
import com.pointsculture.fundrama.R
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import dialog.DialogBuilder
import event.EventTracker

class ReadActivity :
	BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

	companion object {
		var chapterPos: Int = 0

		var issueCardItem: IssueCardItem? = null
	}

	val mConvertChapters = mutableListOf<ChapterBean>()
	val txtPageList = mutableListOf<TxtPage>()

	private var chapterBeanCommonAdapter: MyCommonAdapter<ChapterBean>? = null
	private var isJoinReadChallengeTaskResp: IsJoinReadChallengeTaskResp? = null
	private var loadAd: Boolean = false
	var longPressMenu: LongPressMenu? = null
	private var objectAnimation: ObjectAnimator? = null
	private var position: Int = 0
	private var readRewardResp: QueryReadRewardResp? = null
	private var saveReadChallengeTaskTimeResp: SaveReadChallengeTaskTimeResp? = null
	private val handler: Handler? = Handler(Looper.getMainLooper())
	private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
		}
	}

	private fun prePage() {
		if (ClickGuard.isFastClick()) {
			return
		}
		if (longPressMenu?.isSelectMode == true) {
			clearSelect()
			return
		}
		val txtPage = txtPageList[position]
		if (txtPage != null && txtPage.type != 1) {
			// Index 0 is the first page in the list, so going back means bringing in the previous
			// chapter. Type 1 pages never turn back.
			if (position == 0) {
				//前一章
				if (chapterPos - 1 >= 0) {
					val chapter =
						ChapterManager.getInstance().getChapter(chapterPos - 1)
					if (chapter != null) {
						// 该章节的正文页已在列表中时不再重复插入
						var loaded = false
						// Only type 0 pages count as a chapter's text, so other page types
						// carrying the same chapter id don't stop the insert.
						for (page in txtPageList) {
							if (page.chapterId == chapter.id && page.type == 0) {
								loaded = true
								break
							}
						}
						if (!loaded) {
							txtPageList.addAll(0, chapter.txtPageList!!)
						}
						//通知ui刷新
						pagerAdapter?.notifyDataSetChanged()
						pagerAdapterHorizontal?.notifyDataSetChanged()
						// Inserting N pages at the front pushes the old first page to index N.
						// Jump there without animation, then animate back one page. If the
						// previous chapter has 12 pages, the old page 0 becomes 12 and the pager
						// slides to 11, the last page of that chapter.
						binding.viewPager.setCurrentItem(chapter.txtPageList!!.size, false)
						binding.viewPager.setCurrentItem(
							chapter.txtPageList!!.size - 1,
							true
						)
					} else {
						// The previous chapter isn't held by ChapterManager yet, so it is loaded
						// instead of inserted.
						preLoad(true, true, chapterPos - 1, true, false)
					}
				}
			} else {
				// In vertical mode this step changes no page.
				if (!ReadUtils.isVertical()) {
					binding.viewPager.setCurrentItem(position - 1)
				}
			}
		}
	}

	var pagerAdapter: VerticalBookPageAdapter? = null
	var pagerAdapterHorizontal: BookViewPagerAdapter? = null

	private fun queryChapterQuestionAnswer() {
		if (readRewardResp != null) {
			// The reward response is fetched once and then reused for each later call.
			doBiz(readRewardResp!!)
			return
		}
		val json = QueryReadRewardReq("novel")
		JavaToKotlinNet.queryReadRewardReq(json,
			object : J2KCallBackWithT<QueryReadRewardResp>() {
				override fun backT(data: QueryReadRewardResp?) {
					if (data == null) {
						return
					}
					readRewardResp = data
					doBiz(readRewardResp!!)
				}
			}
		)
	}

	private fun queryChapterQuestionAnswer2() {
		if (readRewardResp != null) {
			return
		}
		val json = QueryReadRewardReq("novel")
		JavaToKotlinNet.queryReadRewardReq(json,
			object : J2KCallBackWithT<QueryReadRewardResp>() {
				override fun backT(data: QueryReadRewardResp?) {
					if (data == null) {
						return
					}
					readRewardResp = data
					// Ads load unless the server's advertising flag is 1.
					loadAd = readRewardResp?.advertising != 1
				}
			}
		)
	}

	private fun recordMinutes(
		isJoinReadChallengeTaskResp: IsJoinReadChallengeTaskResp?,
		type: String?
	) {
		// Once the server reports the challenge expired, no more reading time is sent.
		if (saveReadChallengeTaskTimeResp != null && saveReadChallengeTaskTimeResp != null
			&& saveReadChallengeTaskTimeResp!!.isExpire
		) {
			return
		}
		if (isJoinReadChallengeTaskResp == null || !isJoinReadChallengeTaskResp.isJoin) {
			return
		}
		val json = SaveReadChallengeTaskTimeReq(
			isJoinReadChallengeTaskResp.taskId,
			isJoinReadChallengeTaskResp.readingMemberId, type
		)
		JavaToKotlinNet.saveReadChallengeTaskTime(json,
			object : J2KCallBackWithT<SaveReadChallengeTaskTimeResp?>() {
				override fun backT(any: SaveReadChallengeTaskTimeResp?) {
					// The reply can arrive after the activity is closing, so views are not touched
					// then.
					if (any == null || isFinishing || isDestroyed) {
						return
					}
					saveReadChallengeTaskTimeResp = any
					//是否过期
					if (any.isExpire) {
						binding.flashLayout.visibility = View.GONE
						objectAnimation?.cancel()
						binding.boxLayout.visibility = View.GONE
						//恢复
						binding.coinsImage.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.icon_coins2 else R.drawable.icon_coins2_night)
					} else {
						if (any.isShowFlash && !CollectionUtils2.isEmpty(any.curCompleteReadTime)) {
							binding.flashLayout.visibility = View.VISIBLE
							binding.flashText.text = getString(
								R.string.Completed_reading_minutes_challenge,
								"" + any.curCompleteReadTime[any.curCompleteReadTime.size - 1]
							)
							handler?.postDelayed({
								if (!isFinishing && !isDestroyed) {
									binding.flashLayout.visibility = View.GONE
								}
							}, 4000)
						}
						if (any.isExistBox) {
							binding.boxLayout.visibility = View.VISIBLE
							if (objectAnimation == null) {
								initAnima()
							}
							// The box animates only when the gold reward is non-empty and not "0".
							if (!TextUtils.isEmpty(any.rewrdGold) && "0" != any.rewrdGold) {
								//播放
								objectAnimation?.start()
							}
							binding.boxLayout.setOnClickListener { view: View? ->
								EventTracker.forKey(
									"TASKCENTER_SCROLL_POSITION"
								).setValue(5)
								ActivityNavigator.openTaskCenter(this@ReadActivity)
							}
						} else {
							binding.boxLayout.visibility = View.GONE
						}
					}
				}
			}
		)

	}

	private var lastTime: Long = 0

	private fun recordReadTime() {
		// At most one report per 10000 ms. lastTime moves only when a report is sent, so a user
		// who isn't joined is checked again on the next call.
		if (System.currentTimeMillis() - lastTime >= 10000) {
			if (isJoinReadChallengeTaskResp != null && isJoinReadChallengeTaskResp!!.isJoin) {
				recordMinutes(isJoinReadChallengeTaskResp, "reading")
				lastTime = System.currentTimeMillis()
			}
		}
	}

	private var scroller: LinearCenterSmoothScroller? = null

	private fun refreshMenuItem(isAutoScroll: Boolean) {
		// The order icon depends on both the list order and the day/night theme. The selection is
		// chapterPos either way.
		if (chapterBeanCommonAdapter?.isAscendingOrder!!) {
			chapterBeanCommonAdapter?.setSelectPosition(chapterPos)
			if (ReadSettingUtil.isDay()) {
				binding.flashbackIcon.setImageDrawable(
					this.let {
						ContextCompat.getDrawable(
							it,
							R.drawable.icon_flashback_b
						)
					}
				)
			} else {
				binding.flashbackIcon.setImageDrawable(
					this.let {
						ContextCompat.getDrawable(
							it,
							R.drawable.icon_flashback_h
						)
					}
				)
			}


		} else {
			chapterBeanCommonAdapter?.setSelectPosition(chapterPos)
			if (ReadSettingUtil.isDay()) {
				binding.flashbackIcon.setImageDrawable(
					this.let {
						ContextCompat.getDrawable(
							it,
							R.drawable.icon_ascending_b
						)
					}
				)
			} else {
				binding.flashbackIcon.setImageDrawable(
					this.let {
						ContextCompat.getDrawable(
							it,
							R.drawable.icon_ascending_h
						)
					}
				)
			}
		}
		chapterBeanCommonAdapter?.notifyDataSetChanged()
		if (isAutoScroll) {
			// Jump near the target first so the smooth scroll only covers a short distance.
			val manager = binding.chapterRecycler.layoutManager
			if (manager != null) manager.scrollToPosition(chapterBeanCommonAdapter?.selectPosition!!)
			if (scroller != null) {
				scroller?.targetPosition = chapterBeanCommonAdapter?.selectPosition!!
			}
			val layoutManager = binding.chapterRecycler.layoutManager
			if (layoutManager != null) {
				layoutManager.startSmoothScroll(scroller)
			}
		} else {
			val manager = binding.chapterRecycler.layoutManager
			if (manager != null) manager.scrollToPosition(
				if (chapterBeanCommonAdapter?.isAscendingOrder!!) 0 else mConvertChapters.size - 1
			)
		}
	}

	private fun removeAd(showDialog: Boolean) {
		if (position >= txtPageList.size || position < 0) {
			return
		}
		val current = txtPageList[position]
		val isVideo: Boolean
		val chapterIndex: Int
		val pageIndex: Int
		// Ad pages (type 2 or 7) have no text position of their own. The content page they stand
		// for is taken from altChapterId and altPageIndex. The anchor is read before removal
		// because removal shifts every later index.
		if (current != null && (current.type == 2 || current.type == 7))
		{
			isVideo = true
			chapterIndex = current.altChapterId
			pageIndex = current.altPageIndex
		} else {
			isVideo = false
			chapterIndex = current.chapterId
			pageIndex = current.pageIndex
		}

		val iterator: MutableListIterator<TxtPage> = txtPageList.listIterator()
		while (iterator.hasNext()) {
			val page = iterator.next()
			// 同时移除两种类型的广告
			if (page.type == 2 || page.type == 7) {
				iterator.remove()
			}
		}
		pagerAdapter?.notifyDataSetChanged()
		pagerAdapterHorizontal?.notifyDataSetChanged()

		if (binding.viewPager != null) {
			// The 200 ms delay lets the adapters apply the shrunken list before the page index is
			// worked out again.
			binding.viewPager.postDelayed({
				var calPageCoverIndex =
					ChapterManager.getInstance().getPageIndex(txtPageList, chapterIndex)
				// Chapter start plus page offset: if the chapter now starts at 20 and pageIndex is
				// 3, the target is 23. With the dialog the pager moves on to 24 when that page
				// exists.
				calPageCoverIndex += pageIndex
				if (calPageCoverIndex + 1 < txtPageList.size && showDialog) {
					binding.viewPager.setCurrentItem(calPageCoverIndex + 1, true)
				} else {
					binding.viewPager.setCurrentItem(calPageCoverIndex, false)
				}

				if (calPageCoverIndex in txtPageList.indices) {
					if (isVideo) {
						// Leaving an ad page moves the horizontal pager to the page after the
						// anchor. A text page stays on the anchor.
						if (calPageCoverIndex + 1 < txtPageList.size) {
							smoothMoveToPosition(
								binding.bookViewPager,
								calPageCoverIndex + 1
							)
						}

					} else {
						smoothMoveToPosition(binding.bookViewPager, calPageCoverIndex)
					}
				}
				if (showDialog) {
					DialogBuilder.Builder(this)
						.setContent(
							FreeADSuccessDialog(
								this,
								SPUtils.getInt("app_config_free_advert_minute", 0)
							)
						)
						.show()
				}
			}, 200)
		}
	}

	internal fun removeAdVideo(showDialog: Boolean) {
		val current = txtPageList[position]

		val isVideo: Boolean
		val chapterIndex: Int
		val pageIndex: Int
		// Same as removeAd, but only type 6 pages are anchored and removed.
		if (current != null && current.type == 6) {
			isVideo = true
			chapterIndex = current.altChapterId
			pageIndex = current.altPageIndex
		} else {
			isVideo = false
			chapterIndex = current.chapterId
			pageIndex = current.pageIndex
		}
		val iterator: MutableListIterator<TxtPage> = txtPageList.listIterator()
		while (iterator.hasNext()) {
			val page = iterator.next()
			if (page.type == 6) {
				iterator.remove()
			}
		}
		pagerAdapter?.notifyDataSetChanged()
		pagerAdapterHorizontal?.notifyDataSetChanged()

		if (binding.viewPager != null) {
			binding.viewPager.postDelayed({
				var calPageCoverIndex =
					ChapterManager.getInstance().getPageIndex(txtPageList, chapterIndex)
				calPageCoverIndex += pageIndex
				if (calPageCoverIndex + 1 < txtPageList.size && showDialog) {
					binding.viewPager.setCurrentItem(calPageCoverIndex + 1, true)
				} else {
					binding.viewPager.setCurrentItem(calPageCoverIndex, false)
				}

				if (calPageCoverIndex in txtPageList.indices) {
					if (isVideo) {
						if (calPageCoverIndex + 1 < txtPageList.size) {
							smoothMoveToPosition(
								binding.bookViewPager,
								calPageCoverIndex + 1
							)
						}
					} else {
						smoothMoveToPosition(binding.bookViewPager, calPageCoverIndex)
					}
				}
				// The card dialog shows only when a card item is set, and it can't be dismissed by
				// back or an outside tap.
				if (showDialog && issueCardItem != null) {
					DialogBuilder.Builder(this)
						.setCancelable(false)
						.setCanceledOnTouchOutside(false)
						.setContent(GetCardNovelDialog(this, issueCardItem!!))
						.show()
				}
			}, 200)
		}
	}

	private fun registerReceiver() {
		val mFilter = IntentFilter()
		mFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
		// ACTION_TIME_TICK is delivered only to receivers registered at runtime, not in the
		// manifest.
		mFilter.addAction(Intent.ACTION_TIME_TICK)
		registerReceiver(mReceiver, mFilter)
	}

}
