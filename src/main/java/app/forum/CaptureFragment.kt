/*
 * Hosts a camera-capture flow inside a child container. Once the view exists, a CameraFragment is
 * placed in container_capture with this fragment as its cameraHelper. Its onResult callback swaps
 * in ScanResultFragment2 with the captured path. onFinish runs the optional onBackListener and
 * then pops the host activity's back stack. The inflated layout is kept in binding and reused when
 * the view is recreated, instead of being inflated again.
 */
package app.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.multi.MultiRoleHelper
import callbacks.CaptureListener
import com.belmevex.faztaa.R

class CaptureFragment : Fragment(),CaptureListener {

    private var binding : MultiRoleHelper? = null
    var onBackListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            // On a repeat call the cached root is first detached from its old parent, because a
            // View can have only one parent and the fragment manager attaches the returned view
            // again.
            binding = if(binding == null){
                val view = inflater.inflate(R.layout.fragment_capture, container, false)
                val containerCapture = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container_capture)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.container_capture))
                MultiRoleHelper(view as ConstraintLayout, containerCapture, 12)
            } else {
                (binding!!.primary.parent as ViewGroup).removeView(
                    binding!!.primary)
                binding
            }
        } catch (ignored: Exception){}

        return binding!!.primary
    }

    override fun onStart() {
        super.onStart()
    }
    override fun onStop() {
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().replace(R.id.container_capture, CameraFragment().also {
            it.cameraHelper = this
        }).commit()
    }

    override fun onResult(path: String) {
        // Added to the back stack so Back returns to the camera; the result fragment reads the
        // path under the "PATH" key.
        childFragmentManager.beginTransaction().replace(R.id.container_capture, ScanResultFragment2().apply {
            arguments = Bundle().apply {
                putString("PATH",path)
            }
        }).addToBackStack(null).commit()
    }

    override fun onCaptureStart() {

    }

    override fun onFinish() {

        onBackListener?.invoke()

        val host = context as? FragmentActivity
        val fm = host?.getSupportFragmentManager()

        if(fm != null && fm.getBackStackEntryCount() > 0){
            fm.popBackStack()
        }
    }
}
