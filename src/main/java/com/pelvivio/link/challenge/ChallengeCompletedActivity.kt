/*
 * Screen shown for a completed challenge. open puts the Challenge into the intent, and onCreate
 * reads it back. It then tints the status bar with the challenge color and hands the challenge and
 * the agency time zone to the data binding. It also writes the goal label in upper case. The got
 * button simply goes back.
 */
package com.pelvivio.link.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.databinding.ChallengeCompletedActivityBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.activity.BaseActivity
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ChallengeCompletedActivity : BaseActivity(), DIAware {
    companion object {
        const val CHALLENGE = "challenge"

        fun open(context: Context, challenge: Challenge) {
            val intent = Intent(context, ChallengeCompletedActivity::class.java)
            intent.putExtra(CHALLENGE, challenge)
            context.startActivity(intent)
        }
    }

    override val di by closestDI()
    private lateinit var binding: ChallengeCompletedActivityBinding


    /**
     * Looks up the agency cache from Kodein on each call, and turns a null time zone into an empty
     * string.
     */
    private fun getTimezone(): String {
        val agencyCache: IAgencyCache by instance()
        return agencyCache.getRealAgencyTimeZone() ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChallengeCompletedActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnGot.setOnClickListener { onBackPressed() }
        // When the extra is missing, the layout stays unbound and only the button listener is set.
        intent.getParcelableExtra<Challenge>(CHALLENGE)?.apply {
            window.statusBarColor = this.color
            binding.data = this
            binding.timeZone = getTimezone()
            binding.tvGoalWithUnit.text = this.goalWithType(this@ChallengeCompletedActivity).uppercase()
        }
    }
}
