/*
 * Shows members' challenge badges in a four-column grid backed by BadgeListVM. onCreate binds the
 * layout, sizes the cells from the screen width and uses a span lookup so badge cells fill one
 * column while other cells fill a whole row. Each member list from the view model is adjusted: the
 * logged-in user's entry is renamed and moved first, and challenges get rotating colors. The list
 * is then flattened into cell data for the adapter. initializeRequest is called last, after every
 * observer is attached.
 */
package com.pelvivio.link.my.account.view

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvivio.link.challenge.ChallengeCompletedActivity
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountActivityBadgeListBinding
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import java.util.Locale

class BadgeListActivity: LanguageChangeAutoUpdateActivity(), DIAware {

    companion object{
        fun open(context: Context){
            context.startActivity(Intent(context, BadgeListActivity::class.java))
        }
    }

    override val di: DI by closestDI()
    private val viewModel: BadgeListVM by viewModels(){BadgeListVM.BadgeListVMFactory(di)}
    private lateinit var binding: MyaccountActivityBadgeListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyaccountActivityBadgeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.setOnBackClicked {
            onBackPressed()
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        // The width comes from the whole display, not the RecyclerView. For 1080 px and a padding
        // of 16 px, the cell width is (1080 + 1 - 32) / 4 = 262 after integer division.
        val parentWidth = Resources.getSystem().displayMetrics.widthPixels
        val parentPadding = resources.getDimensionPixelOffset(R.dimen.myaccount_divider_2)
        val cellWidth = ((parentWidth + 1 - parentPadding *2) / 4)

        val badgeListAdapter = BadgeListAdapter(cellWidth){
            // Only badge cells (type 1) are built with a Challenge as their value, so the cast
            // relies on taps coming from those cells.
            ChallengeCompletedActivity.open(this, it.value as Challenge)
        }

        viewModel.foregroundError.observe(this){
            ErrorHelper(this, it).showError()
        }

        val iconColorList = listOf(
            getColor(com.pelvivio.link.challenge.R.color.challenge_bg_purple),
            getColor(com.pelvivio.link.challenge.R.color.challenge_bg_pink),
            getColor(com.pelvivio.link.challenge.R.color.challenge_bg_yellow),
            getColor(com.pelvivio.link.challenge.R.color.challenge_bg_green),
        )
        val gridLayoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // The span lookup reads the adapter's current dataList, so positions must match
                // what the adapter is showing.
                val dataCell = badgeListAdapter.dataList[position]
                // badge items take one column, every other cell spans the full row
                return when (dataCell.type) {
                    1 -> 1
                    else -> 4
                }
            }
        }
        binding.list.layoutManager = gridLayoutManager
        binding.list.setHasFixedSize(true)
        binding.list.adapter = badgeListAdapter

        viewModel.memberList.observe(this){ memberList ->
            val list = memberList.toMutableList()
            var ownMember: MemberChallenges? = null
            list.forEach {
                // Uppercasing with Locale.ROOT makes the ID match case-insensitive without
                // depending on device-locale casing rules.
                val sourceId = it.sourceId.uppercase(Locale.ROOT)
                val currentUserId = viewModel.loginUserSourceId.uppercase(Locale.ROOT)
                if(TextUtils.equals(sourceId, currentUserId)){
                    it.name = getString(R.string.myaccount_my_own)
                    // If several entries match, the last one becomes ownMember.
                    ownMember = it
                }
                // Colors cycle per member by challenge index. For example, index 5 gives 5 % 4 =
                // 1, which is the pink color.
                it.challenges?.forEachIndexed { index, challenge ->
                    challenge.color = iconColorList[index % iconColorList.size]
                }
            }
            // the logged-in user's own entry is shown first
            if(ownMember != null){
                list.remove(ownMember!!)
                list.add(0, ownMember!!)
            }
            badgeListAdapter.dataList = list.mapToCellData()
        }

        viewModel.contentLoading.observe(this){
            // The loading animation follows the view model's contentLoading flag.
            if(it){
                binding.loadingLayout.loadingView.startTwinkleWave()
            }else{
                binding.loadingLayout.loadingView.stopTwinkleWave()
            }
        }

        viewModel.initializeRequest()

    }
}
