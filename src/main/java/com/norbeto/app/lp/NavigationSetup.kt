package com.norbeto.app.lp

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norbeto.lpappmw.R

/**
 * Matches back stack entry names; an empty back stack gives false.
 */
private fun hasBackStackEntry(fragmentManager: FragmentManager, tag: String): Boolean {
    for (i in 0 until fragmentManager.backStackEntryCount) {
        val entry = fragmentManager.getBackStackEntryAt(i)
        if (entry.name == tag) {
            return true
        }
    }
    return false
}

/**
 * Creates one NavHostFragment per graph, tagged by index, and attaches only the selected one. Menu
 * item ids must equal graph ids, because the tag map is keyed by graph id and looked up by item
 * id.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {

    // Map of tags
    val graphIdToTagMap = SparseArray<String>()
    // Result. Mutable live data with the selected controller
    val selectedNavController = MutableLiveData<NavController>()

    // Stays 0 if navGraphIds is empty.
    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = navFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = findOrCreateNavHost(
            fragmentManager = fragmentManager,
            tag = fragmentTag,
            navGraphId = navGraphId,
            containerId = containerId
        )

        // Obtain its id
        val graphId = navHostFragment.navController.graph.id

        if (index == 0) {
            firstFragmentGraphId = graphId
        }

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (this.selectedItemId == graphId) {
            // Update livedata with the selected graph
            selectedNavController.value = navHostFragment.navController
            // Only the first graph is made the primary navigation fragment, and only when it is
            // the selected one at setup.
            attachNavFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            // commitNow applies the detach before the listeners below are set.
            detachNavFragment(fragmentManager, navHostFragment)
        }
    }

    // Now connect selecting an item with swapping Fragments
    var selectedTag = graphIdToTagMap[this.selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    // The back stack listener uses this to tell whether a tab other than the first is showing.
    var isOnFirstFragment = selectedTag == firstFragmentTag

    this.setOnNavigationItemSelectedListener { item ->
        // Don't do anything if the state is saved
        if (fragmentManager.isStateSaved) {
            // Returning false leaves the selection unchanged, because fragment transactions cannot
            // be committed after state is saved.
            false
        } else {
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            // The inclusive pop removes any earlier tab-switch transaction, so at most one entry
            // named firstFragmentTag is on the back stack. When the first tab is picked, the pop
            // alone brings it back.
            if (selectedTag != newlySelectedItemTag) {
                    // Pop everything above the first fragment (the "fixed start destination")
                    fragmentManager.popBackStack(
                        firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    val selectedFragment =
                        fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                    // Exclude the first fragment tag because it's always in the back stack.
                    if (firstFragmentTag != newlySelectedItemTag) {
                        // Commit a transaction that cleans the back stack and adds the first fragment
                        // to it, creating the fixed started destination.
                        fragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.nav_default_enter_anim,
                                R.anim.nav_default_exit_anim,
                                R.anim.nav_default_pop_enter_anim,
                                R.anim.nav_default_pop_exit_anim
                            )
                            .attach(selectedFragment).setPrimaryNavigationFragment(selectedFragment)
                            .apply {
                                // Detach the first fragment once for every other tab
                                (0 until graphIdToTagMap.size()).map { graphIdToTagMap.valueAt(it) }.forEach { fragmentTagIter ->
                                    if (fragmentTagIter != newlySelectedItemTag) {
                                        detach(
                                            fragmentManager.findFragmentByTag(firstFragmentTag)!!
                                        )
                                    }
                                }
                            }.addToBackStack(firstFragmentTag)
                            .setReorderingAllowed(true)
                            .commit()
                    }
                selectedTag = newlySelectedItemTag
                isOnFirstFragment = selectedTag == firstFragmentTag
                selectedNavController.value = selectedFragment.navController
                true
            } else {
                false
            }
        }
    }

    // On item reselected, pop back stack to the start destination of the graph
    setupReselectListener(this, graphIdToTagMap,fragmentManager)

    // Handle deep link
    handleNavIntent(this, navGraphIds, fragmentManager, containerId, intent)

    fragmentManager.addOnBackStackChangedListener {

        // Back popped the tab-switch entry, so the selection returns to the first item, which runs
        // the item listener.
        if (!isOnFirstFragment) {
            if (!hasBackStackEntry(fragmentManager, firstFragmentTag)) {
                this.selectedItemId = firstFragmentGraphId
            }
        }

        // Reset the graph if the currentDestination is not valid
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph id restarts it at its start destination.
                controller.navigate(controller.graph.id)
            }
        }
    }

    return selectedNavController
}

private fun detachNavFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun attachNavFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)

        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

private fun findOrCreateNavHost(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // After recreation the tagged fragment already exists and is reused, not added twice.
    val existingFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
    return existingFragment ?: NavHostFragment.create(navGraphId).also {
        fragmentManager.beginTransaction()
            .add(containerId, it, tag)
            .commitNow()
    }
}

/**
 * For example, index 2 gives "bottomNavigation#2".
 */
private fun navFragmentTag(index: Int) = "bottomNavigation#$index"

private fun setupReselectListener(
    bottomNavigationView: BottomNavigationView,
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    bottomNavigationView.setOnNavigationItemReselectedListener {
        // Get host fragment corresponding to item
        val tag = graphIdToTagMap[it.itemId]
        val selectedFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment

        // Pop this fragment's back stack to its start destination
        val navController = selectedFragment.navController
        val startDestinationId = navController.graph.startDestination
        // Passing false keeps the start destination itself on the stack.
        navController.popBackStack(startDestinationId, false)
    }
}

private fun handleNavIntent(
    bottomNavigationView: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = navFragmentTag(index)
        val navHostFragment = findOrCreateNavHost(
            fragmentManager = fragmentManager,
            tag = fragmentTag,
            navGraphId = navGraphId,
            containerId = containerId
        )
        // Every host that handles the intent moves the selection, so if several graphs match, the
        // last one wins.
        if (navHostFragment.navController.handleDeepLink(intent) && bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id) {
            bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}
