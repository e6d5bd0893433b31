/*
 * Hosts a camera preview with pinch zoom, tap to focus, a flash button that cycles modes, capture,
 * close and a gallery picker. onCreateView reuses an existing binding when there is one, and
 * onViewCreated wires the camera and the buttons once per created view. onDestroyView releases the
 * camera and clears the binding and the started flag, so the next view is set up again.
 * saveCapturedPhoto hands a captured file to CapturedPhotoSaver on a background coroutine.
 * pickFromGallery decides whether storage permission must be requested before the picker opens.
 */
package app.forum

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks2.isTiramisuOrLater
import app.ui.callbacks2.showToast
import app.util.AppUtils
import callbacks.CaptureListener
import com.belmevex.faztaa.R
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import databinding.CameraViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class CameraFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Kept between onCreateView calls and set to null only in onDestroyView.
     */
    private var binding: CameraViewBinding? = null
    var cameraHelper: CaptureListener? = null
    /**
     * If set, onDestroyView quits its looper safely and drops the reference.
     */
    private var backgroundHandler: Handler? = null
    /**
     * Guards the one-time setup in onViewCreated. onDestroyView resets it to false.
     */
    private var started = false
    /**
     * Shared index into flashModes and flashIconRes. Each setup resets it to 0, which is AUTO.
     */
    private var flashIndex = 0

    /**
     * flashModes and flashIconRes run in parallel: the same index gives a mode and its icon. For
     * example, index 1 is OFF with ic_flash_off.
     */
    private val flashModes = arrayOf(Flash.AUTO, Flash.OFF, Flash.ON)
    private val flashIconRes = intArrayOf(R.drawable.ic_flash_auto, R.drawable.ic_flash_off, R.drawable.ic_flash_on)

    /**
     * These are field initializers, so both launchers are registered before the fragment starts,
     * as registerForActivityResult requires.
     */
    private val galleryPicker = registerForActivityResult(g.f_2(), ActivityResultHandler(this, 0))
    private val permissionRequester = registerForActivityResult(g.b_2(1), ActivityResultHandler(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            // On a later call the old root is detached from its previous parent so it can be
            // returned and attached again.
            if (binding == null) {
                binding = CameraViewBinding.inflate(inflater, container)
            } else {
                (binding!!.root.parent as ViewGroup).removeView(binding!!.root)
            }
        } catch (e: Exception) {}
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The camera is closed and destroyed before the binding that holds it is dropped.
        binding!!.cameraView.close()
        binding!!.cameraView.destroy()
        binding = null
        started = false
        backgroundHandler?.let {
            it.looper.quitSafely()
            backgroundHandler = null
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs once per created view.
        if (started) return
        started = true
        flashIndex = 0
        val b = binding!!

        b.btnFlash.setImageResource(flashIconRes[flashIndex])
        // The flash button shows only when an activity is attached and the device reports a camera
        // flash.
        b.btnFlash.visibility = if (activity != null && requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val cameraView = b.cameraView
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM)
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
        // Starts in the same mode as the icon set above, so the button and the camera agree.
        cameraView.setFlash(flashModes[flashIndex])
        cameraView.addCameraListener(FragmentHolder2(this))
        // CameraView opens and closes the camera in step with this fragment's lifecycle.
        cameraView.setLifecycleOwner(this)

        b.fabTakePicture.setOnClickListener(TakePictureClickListener(this, 0))
        b.btnSwitch.setOnClickListener(CameraClickListener(b,this))
        b.btnFlash.setOnClickListener(CameraClickListener(this,b))
        b.btnClose.setOnClickListener(TakePictureClickListener(this, 1))

        // Registered with the view lifecycle, so the back callback is removed when the view is
        // destroyed.
        val backCallback = c.j0_2(3, this)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * Does nothing when detached. The save runs in the view's lifecycle scope, so it is cancelled
     * if the view is destroyed.
     */
    fun saveCapturedPhoto(photoFile: File) {
        if (activity == null) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            CapturedPhotoSaver.save(this@CameraFragment, photoFile)
        }
    }

    fun pickFromGallery() {
        context ?: return

        // On Tiramisu and later the picker opens with no storage permission check.
        if (isTiramisuOrLater) {
            galleryPicker.launch(yj.i_2.d())
            return
        }
        val music = AppUtils.mediaPlayer
        // Below Tiramisu, a missing READ_EXTERNAL_STORAGE permission is requested and the method
        // returns without opening the picker in this call.
        if (!AppUtils.isPermissionGranted(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionRequester.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            return
        }
        // A failure to launch the picker is reported as a toast instead of being thrown.
        try {
            galleryPicker.launch(yj.i_2.d())
        } catch (e: Exception) {
            context?.let { it.showToast(getString(R.string.pick_from_gallery_error)) }
        }
    }
}
