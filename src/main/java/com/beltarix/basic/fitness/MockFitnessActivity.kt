/*
 * Hosts a four-page tabbed screen. onCreate inflates the binding, gives the ViewPager2 a
 * MockFitnessPageAdapter, and then links the tab row to it with TabLayoutMediator, which names
 * each tab by its position. The screen is started through the companion's open, and the di
 * property resolves its container lazily through Kodein's closestDI.
 */
package com.beltarix.basic.fitness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beltarix.basic.fitness.databinding.ActivityMockFitnessBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class MockFitnessActivity : HealthConnectPermissionActivity(), DIAware {

    companion object {
        var timezone = ""

        fun open(context: Context) {
            context.startActivity(Intent(context, MockFitnessActivity::class.java))
        }
    }
    override val di: DI by closestDI()
    private lateinit var binding: ActivityMockFitnessBinding
    private lateinit var viewPagerAdapter: MockFitnessPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMockFitnessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewPagerAdapter = MockFitnessPageAdapter(supportFragmentManager, lifecycle)
        binding.mockFitnessTabViewpager.adapter = viewPagerAdapter

        /** Link the TabLayout and the ViewPager2 together */
        val tabLayout = binding.facilityTab
        // The title set for each position must match the fragment that
        // MockFitnessPageAdapter.createFragment returns there. attach() must run for the tabs to
        // be created and kept in step with paging.
        TabLayoutMediator(
            tabLayout,
            binding.mockFitnessTabViewpager
        ) { tab, position ->
            when (position) {
                0 -> tab.text = "Step"
                1 -> tab.text = "Distance"
                2 -> tab.text = "Calorie"
                3 -> tab.text = "Floor"
            }
        }.attach()

        // All three callbacks have empty bodies, so selecting a tab changes the page only through
        // the mediator.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
