/*
 * Shows the image from the file path in the "PATH" argument, scaled to fit the screen, and runs
 * text recognition on it; text marked on markImageView is sent to the shared SearchViewModel.
 * onViewCreated decodes and scales the bitmap, then calls callReScan. callReScan takes the online
 * path when the network is up, and offline it calls callOcrService only for premium profiles. A
 * non-empty offline result goes into resultLiveData, whose observer dismisses any error snackbar,
 * while a failure shows a snackbar whose action retries on the online path. The mark callbacks
 * fill and show the result bottom sheet, and every close, rescan and back action only hides the
 * scanning overlay vScan.
 */
package app.forum

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.cards.StringCallback
import app.media.AppPreferences
import app.media.SpeechPlayer
import app.network.ConnectivityObserver
import app.ocr.BorderDetectSource
import app.ocr.OCRResult
import app.util2.TextAnnotationMapper
import app.ui.callbacks.showToast
import app.ui.detect.FragmentDetectBinding
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ScanResultFragment2 : HiltComponentFragment(), StringCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentDetectBinding? = null
    private val binding get() = _binding!!

    private var userSession : AppPreferences? = null
    private val searchViewModel by activityViewModels<SearchViewModel>()
    private var scanAnimation: Animation? = null

    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Smaller of the screen-to-bitmap ratios for height and width, set once a scaled bitmap
     * exists.
     */
    private var imageScale = 0f
    private var scaledBitmap: Bitmap? = null
    private var imagePath = ""

    /**
     * Created in onViewCreated and disposed in onDestroyView; callOcrService schedules nothing
     * while it is null.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * The TextAnnotationMapper is only built on the first offline scan.
     */
    private val ocrServiceLazy = lazy { TextAnnotationMapper() }

    /**
     * Receives only non-empty offline OCR results; it is observed with the view lifecycle.
     */
    private val resultLiveData = MutableLiveData<OCRResult>()

    @Inject
    lateinit var networkConnectivity: ConnectivityObserver

    private var scanUploader: SpeechPlayer? = null

    /**
     * Latest error snackbar, kept so that a new result or onDestroyView can dismiss it.
     */
    private var snackbar: Snackbar?= null
    private var recognizedText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trailing callback hides the scan overlay; the player is released in onDestroy, so it
        // lives for the whole fragment rather than for one view.
        scanUploader = SpeechPlayer(requireActivity(), {}) {
            hideResultView()
        }
        // Observed with the fragment itself as owner, so recognizedText keeps updating across view
        // recreation until the fragment is destroyed; nothing is observed if ocrText is null.
        searchViewModel.ocrText?.observe(this) { result ->
            recognizedText = result
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        try {
            // A binding that is still set on a second onCreateView is reused after detaching its
            // root from the old parent. A root without a parent makes the cast throw, the empty
            // catch ignores that, and the root is returned as is. onDestroyView clears the
            // binding, so a normal recreation inflates a fresh one.
            if (_binding == null) _binding = FragmentDetectBinding.inflate(layoutInflater, container, false)
            else {
                (_binding!!.root.parent as ViewGroup).removeView(_binding!!.root)
            }
        } catch (e: Exception) {}

        return _binding!!.root
    }

    override fun onDestroyView() {
        // Dismiss and dispose before dropping the binding, so neither the snackbar nor an offline
        // OCR callback reaches a destroyed view.
        snackbar?.dismiss()
        compositeDisposable?.dispose()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        scanUploader?.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init data
        val data  = arguments ?: return
        imagePath = data.getString("PATH") ?: ""
        userSession = AppPreferences(requireContext())

        binding.ivClose.setOnClickListener { hideResultView() }
        binding.btnClose.setOnClickListener { hideResultView() }
        binding.tvNoOcr.setOnClickListener { hideResultView() }
        binding.tvRescan.setOnClickListener { hideResultView() }
        binding.btnRescan.setOnClickListener { hideResultView() }
        binding.ivRescan.setOnClickListener { hideResultView() }

        // decodeFile returns null for a missing or undecodable file, which leads to the toast in
        // the else branch.
        val bitmap = BitmapFactory.decodeFile(imagePath)

        if (context != null && bitmap != null) {
            if (activity != null && !isRemoving && !isDetached) {
                compositeDisposable = CompositeDisposable()

                // get device screen width and height
                val point = Point()
                // getRealSize gives the full display size including system bars, and vScan is
                // stretched to that height.
                requireActivity().windowManager.defaultDisplay.getRealSize(point)
                screenWidth = point.x
                screenHeight = point.y
                binding.vScan.layoutParams.height = screenHeight

                scanAnimation = AnimationUtils.loadAnimation(context, R.anim.scan)

                binding.pClap.visibility = GONE
                binding.tvNoOcr.visibility = GONE
                binding.tvRescan.visibility = GONE
                binding.markImageView.visibility = VISIBLE
                binding.btnClose.visibility = VISIBLE

                // resize image
                try {
                    val imageWidth = bitmap.width.toFloat()
                    val imageHeight = bitmap.height.toFloat()
                    val imageRatio = imageWidth / imageHeight

                    val point = Point()
                    requireActivity().windowManager.defaultDisplay.getRealSize(point)

                    var newWidth = point.x
                    var newHeight = point.y

                    // Fits the image inside the display while keeping its ratio. On a 1080x2340
                    // display, a 1000x500 image (ratio 2) gives 540, which is not above 2340, so
                    // it becomes 1080x540. A 400x1000 image (ratio 0.4) gives 2700 > 2340, so its
                    // width becomes 936 and it is 936x2340.
                    if ((newWidth / imageRatio).toInt() > newHeight) {
                        newWidth = (newHeight * imageRatio).toInt()
                    } else {
                        newHeight = (newWidth / imageRatio).toInt()
                    }

                    // A side truncated to 0 makes createScaledBitmap throw
                    // IllegalArgumentException; the toast then shows and, with no earlier bitmap,
                    // the block below is skipped.
                    scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                } catch (ex: IllegalArgumentException) {
                    context?.let { showToast(it, getString(R.string.something_went_wrong)) }
                }

                if (scaledBitmap != null) {
                    binding.markImageView.setImageBitmap(scaledBitmap)
                    binding.markImageView.layoutParams.height = scaledBitmap!!.height
                    binding.markImageView.layoutParams.width = scaledBitmap!!.width
                    binding.markImageView.setOnMarkChangeListener(this)

                    //calculate ratio between display size and real size
                    val heightScale = screenHeight.toFloat() / scaledBitmap!!.height
                    val widthScale = screenWidth.toFloat() / scaledBitmap!!.width

                    // For 1080x540 on a 1080x2340 screen, heightScale is about 4.33 and widthScale
                    // is 1, so imageScale is 1.
                    imageScale = if (heightScale < widthScale) heightScale else widthScale

                    // Network availability at this moment decides between the online and offline
                    // scan paths.
                    callReScan(scaledBitmap!!, networkConnectivity.isNetworkAvailable())

                    binding.bottomSheet.setOnClickListener {
                        hideResultView()
                    }

                    binding.textView1.isSelected = true
                    binding.textViewName1.isSelected = true

                    binding.textViewNo1.setOnClickListener { hideResultView() }
                    binding.textViewNo2.setOnClickListener { hideResultView() }

                    // A recognized result removes the error snackbar left by an earlier failed
                    // attempt.
                    resultLiveData.observe(
                        viewLifecycleOwner
                    ){ result ->
                        if (result.text.isNotEmpty() || result.annotation.isNotEmpty()) {
                            snackbar?.dismiss()
                        }
                    }
                }
            }
        } else {
            context?.let { showToast(it, getString(R.string.something_went_wrong)) }
        }

        // The callback is enabled and tied to the view lifecycle, so while the view exists a back
        // press only hides the overlay and is not passed to the dispatcher's other handlers.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hideResultView()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Called by markImageView, where this fragment is registered as mark listener. Null leaves the
     * bottom sheet as it is and empty hides it. Otherwise the text and the selected words'
     * annotations go to the view model while the name line shows a placeholder.
     */
    override fun onSelectedTextChanged(text: String?) {
        if (text == null) {
            return
        }
        if (text.isNotEmpty()) {
            binding.textViewName1.text = "..."
            binding.textView1.text = text
            searchViewModel.setSearchText(text)
            val data = binding.markImageView.getSelectedWords()
            searchViewModel.setTextAnnotations(data)
            binding.bottomSheetResult.visibility = VISIBLE
        } else {
            binding.bottomSheetResult.visibility = GONE
        }
    }

    /**
     * Same flow as onSelectedTextChanged, but sends all recognized words (fullWords) as
     * annotations.
     */
    override fun onFullTextChanged(text: String?) {
        if (text == null) {
            return
        }

        if (text.isNotEmpty()) {
            binding.textViewName1.text = "..."
            binding.textView1.text = text
            searchViewModel.setSearchText(text)
            val data = binding.markImageView.fullWords
            searchViewModel.setTextAnnotations(data)
            binding.bottomSheetResult.visibility = VISIBLE
        } else {
            binding.bottomSheetResult.visibility = GONE
        }
    }

    /**
     * Only shows placeholders in the bottom sheet; this callback sends nothing to the view model.
     */
    override fun onMarkTextChanged(text: String?) {
        if (text == null) {
            return
        }

        if (text.isNotEmpty()) {
            binding.textViewName1.text = "..."
            binding.textView1.text = "..."
            binding.bottomSheetResult.visibility = VISIBLE
        } else {
            binding.bottomSheetResult.visibility = GONE
        }
    }

    /**
     * Only hides the scanning overlay and stops its animation; the image and result sheet stay.
     * Skipped once the fragment is detached or being removed.
     */
    private fun hideResultView() {
        if ((isDetached || isRemoving)) return
        binding.vScan.visibility = GONE
        binding.vScan.clearAnimation()
    }

    /**
     * Scans online when [enabledOnlineOcr] is set, otherwise offline for premium users only
     * @see callOcrService
     */
    private fun callReScan(bitmap: Bitmap, enabledOnlineOcr: Boolean) {
        // The overlay animation starts only while the fragment is attached; the border-detection
        // result goes to ResultsSink2 together with the bitmap.
        if (enabledOnlineOcr) {
            if (!(isDetached || isRemoving)) {
                binding.vScan.visibility = VISIBLE
                binding.vScan.startAnimation(scanAnimation)
            }
            Single.create(BorderDetectSource(bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultsSink2(this, bitmap))
        } else {
            // Offline scanning needs a stored profile flagged premium; a missing session or
            // profile counts as not premium, and the user only gets a toast.
            val userProfile = userSession?.getUserProfile()
            val isPremium = userProfile != null && userProfile.isUserPremium
            if (isPremium) {
                callOcrService(bitmap)
            } else {
                context?.let { showToast(it, getString(R.string.update_premium_scan_offline)) }
            }
        }
    }

    /** @see callReScan
     * @param bitmap image to call OCR
     */
    private fun callOcrService(bitmap: Bitmap) {
        // Nothing is scheduled when compositeDisposable is null, and the subscription is disposed
        // together with the view.
        compositeDisposable?.apply {
            add(
                ocrServiceLazy.value.getTextAnnotation(bitmap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            if (result.text.isNotEmpty() || result.annotation.isNotEmpty()) {
                                // Empty results are dropped, so neither the live data nor an
                                // existing snackbar changes.
                                resultLiveData.value = result
                            }
                        },
                        { t ->
                            showRescanSnackbar(bitmap, t.message)
                        }
                    )
            )
        }
    }

    /**
     * Show rescan message and rescan button when error occurs
     */
    private fun showRescanSnackbar(bitmap: Bitmap?, message: String?) {
        // Without a view there is no binding to anchor the snackbar to, so the error is dropped.
        if (view == null || bitmap == null) {
            return
        }

        // The snackbar stays until it is dismissed. Its action retries on the online path even if
        // the network is still down, using the bitmap captured here.
        snackbar = Snackbar.make(binding.layoutContent, message.orEmpty(), Snackbar.LENGTH_INDEFINITE).also { snackbar ->
            snackbar.setAction(resources.getString(R.string.rescan)) {
                callReScan(bitmap, true)
            }
            snackbar.view.setBackgroundColor(
                resources.getColor(R.color.mColorDarkRed)
            )
            snackbar.show()
        }
    }

}
