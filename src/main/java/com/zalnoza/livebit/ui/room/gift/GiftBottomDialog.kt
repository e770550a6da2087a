/*
 * Shows a bottom-sheet panel for choosing a gift and sending it either into a room or straight to
 * one user, depending on the arguments built by newInstance. onCreateView reads those arguments
 * and wires the send, recharge and quantity controls. onViewCreated subscribes to GiftViewModel's
 * gift list, send result and on-mic user list. Gift data is laid out by GiftController into paged
 * grid views held in mGiftViews, with one dot per page kept in sync by PageChangeListener. The
 * amount sent is the shared field number, changed only through the quantity popup.
 */
package com.zalnoza.livebit.ui.room.gift

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.GiftShangMaiAdapter
import com.zalnoza.livebit.databinding.DialogGiftBinding
import com.zalnoza.livebit.model.GiftInfo
import com.zalnoza.livebit.model.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftBottomDialog : Hilt_GiftBottomDialog() {

    val viewModel: GiftViewModel by viewModels()

    private lateinit var binding: DialogGiftBinding

    /**
     * Created only when showTopUserList is true; when it is null, a room send goes out with an
     * empty recipient list.
     */
    private var shangMaiAdapter: GiftShangMaiAdapter? = null

    /** 每一页面显示的列数 */
    private val COLUMNS: Int = 4
    /** 每一页的行数 */
    private val ROWS: Int = 2

    /**
     * One view per page, in page order; PageChangeListener casts each entry to a RecyclerView
     * whose adapter is a GiftPanelAdapter, so every entry must have that shape.
     */
    private var mGiftViews: MutableList<View> = arrayListOf()

    /**
     * Builds the page views and tracks which page holds the current selection through
     * selectPageIndex.
     */
    private var mGiftController = GiftController()

    //展示麦上用户列表
    private var showTopUserList = false

    /**
     * The style must be set before super builds the dialog, otherwise the custom bottom-sheet
     * theme is not applied.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs after onCreateDialog, so dialog already exists here and the show listener can be
        // attached.
        initDialog()

        binding = DialogGiftBinding.inflate(inflater, container, false)

        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments at all, and 0 when newInstance was given a null roomId.
        val roomId = arguments?.getInt("roomId")
        val remoteId = arguments?.getInt("userId") ?: 0
        showTopUserList = arguments?.getBoolean("showTopUserList") ?: false

        binding.tvGive.setOnClickListener {
            // For example, newInstance(null, 42) stores no roomId, so roomId reads 0 and tapping
            // send calls giveGiftForUser(42, number).
            if (null != roomId && 0 != roomId) {
                //房间赠送礼物
                var userIdList = mutableListOf<Int>()
                // Recipients are the selected rows of the on-mic list; because every row starts
                // selected, the default is to send to everyone listed.
                if (showTopUserList && null != shangMaiAdapter) {
                    userIdList = shangMaiAdapter?.data
                        ?.filter { it.isSelected }
                        ?.map { it.userId }?.toMutableList() ?: mutableListOf<Int>()
                }
                viewModel.giveGiftForRoom(roomId, number, userIdList)
            } else {
                //个人赠送礼物
                viewModel.giveGiftForUser(remoteId, number)
            }
        }

        binding.tvRecharge.setOnClickListener {
            dismiss()
            RechargeDialog()
                .show(parentFragmentManager, "RechargeDialog")
        }

        binding.tvGiftNumber.setOnClickListener {
            val giftInfo = viewModel.giftData.value
            if (null != giftInfo
                && null != giftInfo.data
            ) {
                val giftData = giftInfo.data!!

                // The popup opens only after gift data has loaded, since its starting value comes
                // from that data's defaultNumber.
                val popupWindow = GiftNumberPopupWindow(this, giftData.defaultNumber)
                popupWindow.setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                popupWindow.showPopupWindow(binding.tvGiftNumber)
                // Keeps the number field and the label in step; number is the value read by both
                // send paths.
                popupWindow.setOnValueChanged {
                    number = it

                    binding.tvGiftNumber.text = number.toString()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mic-user list is requested and shown only when the caller asked for it; otherwise
        // rvShangMai keeps its layout visibility and shangMaiAdapter stays null.
        if (showTopUserList) {
            val roomId = arguments?.getInt("roomId") ?: 0
            //房间内麦上用户列表
            viewModel.requestRoomShangMaiList(roomId);
            binding.rvShangMai.isVisible = true
            //上麦用户列表。
            shangMaiAdapter = GiftShangMaiAdapter()
            binding.rvShangMai.adapter = shangMaiAdapter
        }

        viewModel.giftData.observe(viewLifecycleOwner, {
            // Marks the first gift as selected before building the pages, so a gift is highlighted
            // as soon as the panel opens.
            if (it.data != null && it.data!!.gifts.isNotEmpty()) {
                it.data!!.gifts[0].isSelected = true
                initGiftData(it.data!!.gifts)

                binding.tvBalance.text = it.data!!.balance
            }
        })

        // On success the balance label takes the balance returned by the send call; an error shows
        // the server message instead.
        viewModel.giveResult.observe(viewLifecycleOwner, {
            if (it.status == Status.SUCCESS && it.data != null) {
                Toast.makeText(requireContext(), "赠送礼物成功", Toast.LENGTH_SHORT).show()

                binding.tvBalance.text = it.data.balance
            } else if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        })

        //房间内麦上用户列表
        viewModel.shangMaiList.observe(viewLifecycleOwner, {
            if (it.status == Status.SUCCESS && it.data != null) {
                // Every user is flagged selected before being handed to the adapter, so the user
                // must deselect anyone who should not receive the gift.
                shangMaiAdapter?.setList(it.data.map { user -> user.isSelected = true; user })
            }
        })
    }

    private fun initGiftData(giftInfoList: List<GiftInfo>) {
        // Each page is a grid of COLUMNS by ROWS cells, which is 8 gifts per page with the current
        // values.
        var totalPageCount = mGiftController.getPagerCount(giftInfoList.size, COLUMNS, ROWS)
        for (pagerIndex in 0 until totalPageCount) {
            var view = mGiftController.viewPagerItem(
                requireContext(),
                pagerIndex,
                giftInfoList,
                COLUMNS,
                ROWS
            )
            mGiftViews.add(view)
            //添加点点点
            var params = LinearLayout.LayoutParams(16, 16)
            // Layout params take pixels, so each dot is 16 px square with 10 px on each side.
            params.setMargins(10, 0, 10, 0)
            binding.dots.addView(dotsItem(pagerIndex), params)

        }
        // The pager adapter shares the same mGiftViews list that PageChangeListener walks.
        var adapter = GiftViewPagerAdapter(mGiftViews)
        binding.viewpager.adapter = adapter

        binding.viewpager.addOnPageChangeListener(PageChangeListener())
        binding.viewpager.currentItem = 0

        // Only the first dot is lit here; the listener does not fire for the initial page, so this
        // sets the starting state.
        val dot = binding.dots.getChildAt(0)
        dot.isSelected = true
    }

    /**
     * 礼物翻页的点点点图片
     */
    private fun dotsItem(position: Int): ImageView {
        // The dot is taken out of its inflated wrapper and its id set to the page index, so dot
        // ids run 0, 1, 2 and so on.
        val layout = layoutInflater.inflate(R.layout.layout_gift_dot, null)
        val img = layout.findViewById<ImageView>(R.id.face_dot)
        img.id = position
        return img
    }

    private fun initDialog() {
        dialog?.run {
            // The sheet's height is known only once it is shown, which is why the peek height is
            // set in this listener.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                bottomSheet?.run {
                    val parent = bottomSheet.parent as CoordinatorLayout
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    // Making the peek height equal to the full sheet height opens the sheet
                    // completely rather than half-collapsed.
                    bottomSheetBehavior.peekHeight = bottomSheet.height
                    parent.parent.requestLayout()
                }
            }
        }
    }

    /**
     * viewPager改变监听
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            //设置点点切换
            for (i in 0 until binding.dots.childCount) {
                val dot = binding.dots.getChildAt(i)
                dot.isSelected = false
            }
            // All dots are cleared first so exactly one, the dot at the selected position, stays
            // lit.
            val dot = binding.dots.getChildAt(position)
            dot.isSelected = true

            val size: Int = mGiftViews.size
            for (i in 0 until size) {
                val recyclerView = mGiftViews[i] as RecyclerView
                val adapter = recyclerView.adapter as GiftPanelAdapter

                //刷新未选中的页面
                if (mGiftController.selectPageIndex != i) {
                    // Pages other than the one the controller marks as holding the selection are
                    // re-bound, so their items redraw from the current gift state.
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Quantity sent with each gift; starts at 1 until changed through the quantity popup.
     */
    var number = 1

    companion object {
        fun newInstance(roomId: Int?, userId: Int, showTopUserList: Boolean = false): GiftBottomDialog {
            val args = Bundle()
            // A null roomId leaves the key out, which later reads back as 0 and selects the
            // send-to-user path.
            if (roomId != null) {
                args.putInt("roomId", roomId)
            }
            args.putInt("userId", userId)
            args.putBoolean("showTopUserList", showTopUserList)
            val fragment = GiftBottomDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
