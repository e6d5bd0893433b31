/*
 * Supplies the host activity's default CreationExtras as a no-argument function.
 * ScanResultFragment passes it to createViewModelLazy so that its activity-scoped view model is
 * created with the activity's extras.
 */
package app.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda(val owner: Fragment, val index: Int) : () -> CreationExtras {
    /**
     * Every index, 0 through 16 and any other value, returns the same extras. requireActivity
     * throws IllegalStateException when the fragment is not attached, so this must run only while
     * it is attached, as it is when the lazy view model is first read.
     */
    fun createStore(): CreationExtras {
        return when(index){
            0->owner.requireActivity().defaultViewModelCreationExtras
            1->owner.requireActivity().defaultViewModelCreationExtras
            2->owner.requireActivity().defaultViewModelCreationExtras
            3->owner.requireActivity().defaultViewModelCreationExtras
            4->owner.requireActivity().defaultViewModelCreationExtras
            5->owner.requireActivity().defaultViewModelCreationExtras
            6->owner.requireActivity().defaultViewModelCreationExtras
            7->owner.requireActivity().defaultViewModelCreationExtras
            8->owner.requireActivity().defaultViewModelCreationExtras
            9->owner.requireActivity().defaultViewModelCreationExtras
            10->owner.requireActivity().defaultViewModelCreationExtras
            11->owner.requireActivity().defaultViewModelCreationExtras
            12->owner.requireActivity().defaultViewModelCreationExtras
            13->owner.requireActivity().defaultViewModelCreationExtras
            14->owner.requireActivity().defaultViewModelCreationExtras
            15->owner.requireActivity().defaultViewModelCreationExtras
            16->owner.requireActivity().defaultViewModelCreationExtras
            else->owner.requireActivity().defaultViewModelCreationExtras
        }
    }
    /**
     * Delegates to createStore for every index, so index never changes the result.
     */
    override fun invoke(): CreationExtras = when(index){
        0->createStore()
        1->createStore()
        2->createStore()
        3->createStore()
        4->createStore()
        5->createStore()
        6->createStore()
        7->createStore()
        8->createStore()
        9->createStore()
        10->createStore()
        11->createStore()
        12->createStore()
        13->createStore()
        14->createStore()
        15->createStore()
        16->createStore()
        else->createStore()
    }
}
