package com.pelvivio.link.common.feature.view

/**
 * 底部导航页，在Tab切换时需要更新请处理以该接口
 *  - getPosition : 唯一标示当前页
 *  - onFragmentTabbed : 当前页面被切换显示
 *  - shouldChangeTab : 是否允许切换到该页
 */
interface IMainTabRefresh{
    /**
     * 唯一标示当前页
     */
    var position :Int

    /**
     * 当前页面被切换显示
     */
    fun onFragmentTabbed()

    /**
     * 是否允许切换到该页
     */
    fun shouldChangeTab(menuItemId: Int, onMainTab: IMainTab):Boolean{
        // By default every page allows switching; override to block a tab change or redirect
        // through onMainTab.
        return true
    }
}
