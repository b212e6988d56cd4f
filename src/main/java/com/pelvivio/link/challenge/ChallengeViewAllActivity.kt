/*
 * Shows a screen with two tabs of challenges. onCreate inflates the view binding, makes it the
 * content view, switches to light mode and wires the back button. It then gives the ViewPager a
 * page adapter and uses TabLayoutMediator to link the tabs to the pages. Each tab's label is
 * chosen by matching its position against the values in ChallengeViewAllTabFragmentType.
 */
package com.pelvivio.link.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvivio.link.challenge.databinding.ChallengeActivityViewAllChallengesBinding
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.localization.unify
import com.google.android.material.tabs.TabLayoutMediator

class ChallengeViewAllActivity : BaseActivity()  {
    private lateinit var binding: ChallengeActivityViewAllChallengesBinding

    companion object {
        /**
         * Starts this screen from any Context and passes no extras, so the screen needs no input
         * data.
         */
        fun open(context: Context) {
            val appIntent = Intent(context, ChallengeViewAllActivity::class.java)
            context.startActivity(appIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChallengeActivityViewAllChallengesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        displayLightMode()

        binding.itBack.setOnClickListener {
            onBackPressed()
        }
        // The adapter must be set before the mediator is attached, because attach() reads the
        // pager's adapter to build the tabs.
        binding.vpChallenge.adapter = AllChallengesPageAdapter(supportFragmentManager, lifecycle)
        // Position 0 gets the accepted label and position 1 gets the not-accepted label; any other
        // position is left without text.
        TabLayoutMediator(binding.tabLayout, binding.vpChallenge, TabLayoutMediator.TabConfigurationStrategy { tab, pos ->
            when (pos) {
                ChallengeViewAllTabFragmentType.Accepted.value -> {
                    tab.text = getString(R.string.challenge_accepted).unify()
                }
                ChallengeViewAllTabFragmentType.NotAccepted.value -> {
                    tab.text = getString(R.string.challenge_not_accepted).unify()
                }
            }
        }).attach()

    }
}
