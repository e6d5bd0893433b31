/*
 * Shows a photo loaded from the path in the "PATH" argument, scales it to fit the screen inside
 * markView, and scans it for text. The scan runs online through BitmapScanTask while an animation
 * plays, or offline through analyzeBitmap for premium users. Word selections that markView reports
 * to the StringCallback overrides send the chosen text and word annotations to the activity-scoped
 * searchViewModel and open the bottom panel. onCreate builds textRecognizer, onViewCreated wires
 * every click listener and starts the scan, onDestroyView drops binding and onDestroy releases
 * textRecognizer. The companion helpers let outside callbacks show a rescan snackbar and stop the
 * scan animation.
 */
package app.forum

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

import forum2.BitmapActionListener
import forum2.WordAnalysisAdapter

import app.cards.StringCallback

import app.coroutines.MultiActionCallback

import app.search.ui.PremiumActionLambda

import app.media.AppPreferences
import app.media.SpeechPlayer

import app.network.ConnectivityObserver

import app.sam.SingleSourceAdapter

import app.scan.BitmapScanTask

import app.ui.callbacks2.showToast

import app.ui.detect.FragmentDetectBinding

import app.util2.TextAnnotationMapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class ScanResultFragment : HiltComponentFragment(1), StringCallback {
    var binding: FragmentDetectBinding? = null
    var disposable: io.a_2? = null
    val analysisViewModel: TextAnnotationMapper by lazy(PremiumActionLambda.TEXT_ANNOTATION_MAPPER)
    /**
     * Scoped to the activity's ViewModelStore and default factory, so the same SearchViewModel
     * instance is shared with other fragments of that activity and outlives this fragment's view.
     */
    private val searchViewModel: SearchViewModel by createViewModelLazy(
        SearchViewModel::class,
        { requireActivity().viewModelStore },
        ViewModelOwnerLambda(this, 3),
        { requireActivity().defaultViewModelProviderFactory }
    )
    val selectedWordLiveData = v5.h0_2(0)
    @Inject
    lateinit var networkConnectivity: ConnectivityObserver
    var userSession: AppPreferences? = null
    lateinit var rcvWordAnalysis: RecyclerView
    val adapterWordAnalysis: WordAnalysisAdapter by lazy(ImageTintAction(this, 1))
    var scaledBitmap: Bitmap? = null
    var scanAnimation: Animation? = null
    var snackbar: zf.l_2? = null
    var textRecognizer: SpeechPlayer? = null
    /**
     * Screen size in pixels, 0 until onViewCreated reads the display's real size. Both values feed
     * fitScale.
     */
    var screenWidth = DEFAULT_VALUE
    var screenHeight = DEFAULT_VALUE
    var fitScale = DEFAULT_VALUE.toFloat()
    var imagePath: String = ""
    var query: String = ""
    var onCloseCallback: (() -> Unit)? = null
    var onResultCallback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textRecognizer = SpeechPlayer(
            requireActivity(),
            ImageTintAction(
                this,
                0
            ),
            ScanCallback(this, 2)
        )
        getSearchViewModel().resultLiveData?.e(this, LambdaObserver(1, ScanCallback(this, 3)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // On a repeat call the existing binding is reused, so its root is first detached from
            // its old parent, because a View can belong to only one parent.
            if (binding == null) binding = FragmentDetectBinding.inflate(layoutInflater, container)
            else (binding!!.root.parent as ViewGroup).removeView(binding!!.root)
        } catch (e: Exception) {
        }
        val root: View = binding!!.root
        return root
    }

    override fun onDestroyView() {
        snackbar?.a(3)
        disposable?.c()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        textRecognizer?.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the method returns before any listener or scan is set up.
        val bundle = arguments ?: return
        imagePath = bundle.getString("PATH") ?: ""
        userSession = AppPreferences(requireContext())
        binding!!.ivAction.setOnClickListener(ActionClickListener(this, 0))
        binding!!.btnSelectAll.setOnClickListener(ActionClickListener(this, 1))
        binding!!.textWord.setOnClickListener(ActionClickListener(this, 2))
        binding!!.tvCropComplete.setOnClickListener(ActionClickListener(this, 3))
        binding!!.btnDetailMean.setOnClickListener(ActionClickListener(this, 4))
        binding!!.btnBack.setOnClickListener(ActionClickListener(this, 5))

        val bitmap = BitmapFactory.decodeFile(imagePath)
        // A missing context or an undecodable file (decodeFile returns null) ends in an error
        // toast, while a detached or removing fragment skips setup with no message.
        if (context != null && bitmap != null) {
            if (activity != null && !isDetached && !isRemoving) {
                // Created before any scan so analyzeBitmap can hand its work to it; onDestroyView
                // later calls c() on it.
                disposable = io.a_2(0)
                val size = Point()
                requireActivity().windowManager.defaultDisplay.getRealSize(size)
                screenWidth = size.x
                screenHeight = size.y

                binding!!.viewScan.layoutParams.height = screenHeight
                scanAnimation = AnimationUtils.loadAnimation(context, R.anim.scan)
                binding!!.layoutCropView.visibility = View.GONE
                binding!!.textWord.visibility = View.GONE
                binding!!.tvCropComplete.visibility = View.GONE
                binding!!.markView.visibility = View.VISIBLE
                binding!!.btnSelectAll.visibility = View.VISIBLE

                // Fit the image inside the screen, keeping its aspect ratio
                try {
                    // Example: a 1000x2000 bitmap (ratio 0.5) on a 1080x2340 display gives
                    // scaledHeight 2160, which fits, so the result is 1080x2160. A 1000x3000
                    // bitmap gives 3240, which is too tall, so the height stays 2340 and the width
                    // becomes 780.
                    val bitmapRatio = bitmap.width.toFloat() / bitmap.height
                    val windows = Point()
                    requireActivity().windowManager.defaultDisplay.getRealSize(windows)

                    var scaleWidth = windows.x
                    var scaleHeight = windows.y

                    val scaledHeight = (scaleWidth / bitmapRatio).toInt()
                    if (scaledHeight > scaleHeight) {
                        scaleWidth = (scaleHeight * bitmapRatio).toInt()
                    } else {
                        scaleHeight = scaledHeight
                    }
                    scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true)
                } catch (e: IllegalArgumentException) {
                    context?.showToast(getString(R.string.something_went_wrong))
                }

                if (scaledBitmap != null) {
                    binding!!.markView.setImageBitmap(scaledBitmap)
                    binding!!.markView.layoutParams.height = scaledBitmap!!.height
                    binding!!.markView.layoutParams.width = scaledBitmap!!.width

                    binding!!.markView.setOnMarkChangeListener(this)
                    // fitScale is the smaller of screenHeight/bitmapHeight and
                    // screenWidth/bitmapWidth. For a 1080x2160 bitmap on a 1080x2340 screen that
                    // is min(1.083, 1.0) = 1.0.
                    val scaleX = screenHeight / scaledBitmap!!.height.toFloat()
                    val scaleY = screenWidth / scaledBitmap!!.width.toFloat()
                    fitScale = if (scaleX < scaleY) scaleX else scaleY

                    // The online or offline path is chosen once, from connectivity at this moment.
                    scanBitmap(scaledBitmap!!, networkConnectivity.isConnected())

                    val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.linearBottom)
                    bottomSheetBehavior.M(600)
                    bottomSheetBehavior.J(false)
                    bottomSheetBehavior.K(0.66f)

                    binding!!.lnEdit.setOnClickListener(ActionClickListener(this, 6))
                    binding!!.wordTranslate.isSelected = true
                    binding!!.textMean.isSelected = true
                    binding!!.wordAnalysis.setOnClickListener(ActionClickListener(this, 7))
                    binding!!.btnSpeakWord.setOnClickListener(ActionClickListener(this, 8))

                    selectedWordLiveData.e(viewLifecycleOwner, LambdaObserver(1, ScanCallback(this, 1)))

                    rcvWordAnalysis = binding!!.rcvWordAnalysis
                    rcvWordAnalysis.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                    rcvWordAnalysis.adapter = adapterWordAnalysis
                    // Runs in the view's lifecycleScope, so the collector is cancelled when the
                    // view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(block = SearchResultCollector(this, null))
                }
            }
        } else {
            context?.showToast(getString(R.string.something_went_wrong))
        }
    }

    /**
     * A null text is ignored and an empty one hides the bottom panel. Otherwise the meaning shows
     * "..." until a result arrives, the text is searched, and markView's selected-word annotations
     * go to the view model.
     */
    override fun onSelectedWords(text: String?) {
        text ?: return

        if (text.isNotEmpty()) {
            binding!!.textMean.text = "..."
            binding!!.wordTranslate.text = text
            searchViewModel.searchWord(text)
            searchViewModel.setWordAnnotations(binding!!.markView.getSelectedWords())
            binding!!.linearBottom.visibility = View.VISIBLE
        } else binding!!.linearBottom.visibility = View.GONE
    }

    /**
     * Same flow as onSelectedWords, but it sends markView's full word list as the annotations.
     */
    override fun onFullWords(text: String?) {
        text ?: return

        if (text.isNotEmpty()) {
            binding!!.textMean.text = "..."
            binding!!.wordTranslate.text = text
            searchViewModel.searchWord(text)
            searchViewModel.setWordAnnotations(binding!!.markView.getFullWords())
            binding!!.linearBottom.visibility = View.VISIBLE
        } else binding!!.linearBottom.visibility = View.GONE
    }

    /**
     * Only shows the panel with "..." placeholders while a selection is in progress; no search is
     * started.
     */
    override fun onWordSelectionChanged(text: String?) {
        text ?: return

        if (text.isNotEmpty()) {
            binding!!.textMean.text = "..."
            binding!!.wordTranslate.text = "..."
            binding!!.linearBottom.visibility = View.VISIBLE
        } else binding!!.linearBottom.visibility = View.GONE
    }

    fun getSearchViewModel() = searchViewModel

    // Offline recognition, used when there is no network connection
    fun analyzeBitmap(it: Bitmap) {
        // Because of the safe call, nothing is built or run while disposable is null, which is the
        // case until onViewCreated creates it. The analysis uses analysisViewModel and the bitmap,
        // and both BitmapResultCallback handlers (modes 0 and 1) receive that same bitmap.
        disposable?.a(
            to.d_2(
                to.b_2(SingleSourceAdapter(MultiActionCallback(7, analysisViewModel, it), 29), 0).e(ap.e_2.b),
                ho.c_2.a(),
                0
            ).b(
                TaskCallbackListener(2, BitmapResultCallback(this, it, 0)),
                TaskCallbackListener(3, BitmapResultCallback(this, it, 1))
            )
        )
    }

    /**
     * Online scanning shows and animates viewScan only while the fragment is neither removing nor
     * detached, and passes the result to ObserverWrapper with this fragment and the bitmap.
     * Offline scanning needs a premium profile; a missing userSession or profile counts as
     * non-premium and only shows a toast.
     */
    fun scanBitmap(imageBitmap: Bitmap, isOnline: Boolean) {
        if (isOnline) {
            if (!isRemoving && !isDetached) {
                binding!!.viewScan.visibility = View.VISIBLE
                binding!!.viewScan.startAnimation(scanAnimation)
            }

            to.d_2(
                to.b_2(BitmapScanTask(imageBitmap, 2), 1).e(ap.e_2.b),
                ho.c_2.a(),
                0
            ).c(ObserverWrapper(1, this, imageBitmap))
        } else if (userSession?.getUserProfile()?.isUserPremium() == true) analyzeBitmap(imageBitmap)
        else context?.showToast(getString(R.string.update_premium_scan_offline))

    }

    companion object {
        /**
         * Starting value for the screen size and fitScale fields.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showRescanSnackbar(fragment: ScanResultFragment, bitmap: Bitmap?, message: String?) {
            if (fragment.view != null && bitmap != null) {
                val snackbar = zf.l_2.f(fragment.binding!!.layoutContent, message)
                snackbar.g(fragment.resources.getString(R.string.rescan), BitmapActionListener(7, fragment, bitmap))
                fragment.snackbar = snackbar
                val color = fragment.resources.getColor(R.color.mColorDarkRed)
                snackbar.i.setBackgroundColor(color)
                fragment.snackbar!!.h()
            }
        }

        @JvmStatic
        fun hideScanView(fragment: ScanResultFragment) {
            if (!fragment.isRemoving && !fragment.isDetached) {
                fragment.binding!!.viewScan.visibility = View.GONE
                fragment.binding!!.viewScan.clearAnimation()
            }
        }
    }
}
