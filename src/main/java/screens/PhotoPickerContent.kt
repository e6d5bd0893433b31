/*
 * Draws a full-width bottom bar with two controls: a gallery icon with a white caption under it,
 * and a round camera button. The class keeps every collaborator as a constructor field, so the
 * click lambdas can pass them on to openGallery and capturePhoto. Nothing runs until the user taps
 * a control. The column and the row are both children of a Box with default alignment. The gallery
 * column therefore sits at the top-start corner, and the full-width row keeps the camera button
 * centred over it.
 */
package screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import camera.PlaybackController
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.CameraViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import common.AppIconButton
import common.AppText
import launcher.ResultLauncher
import ui.theme.FzColorPalette
import theme.getSpacing
import app.mlmodel.AppTheme

class PhotoPickerContent(private val activity: Activity, private val galleryLauncher: ResultLauncher, private val cameraLauncher: ResultLauncher, private val context: Context, private val controller: PlaybackController, private val cameraViewModel: CameraViewModel, private val sharedViewModel: SharedDataViewModel, private val navController: NavController) {
    @Composable
    fun Content() {
        // The navigation-bar inset is applied before the background, so the background colour
        // stops above the system bar. The theme spacing is applied after it, as inner padding on
        // all four sides.
        Box(modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .background(FzColorPalette.current.background)
            .padding(horizontal = getSpacing().padding, vertical = getSpacing().padding)) {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // On tap, the activity and both launchers are passed to openGallery.
                AppIconButton(icon = R.drawable.ic_image_gallery, size = 24.dp, tint = Color(0xFFFFFFFF), onClick = { openGallery(activity, galleryLauncher, cameraLauncher) })
                AppText(modifier = Modifier.padding(top = 6.dp), text = stringResource(id = R.string.select_photos_grallery), color = Color(0xFFFFFFFF), fontSize = 12.sp)
            }
            // Because the row fills the width and centres its content, the camera button stays in
            // the middle whatever width the gallery column takes.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // The padding comes after the circular background, so the circle is drawn around
                // the icon with a 12 dp gap on every side.
                Box(modifier = Modifier
                    .wrapContentSize()
                    .background(FzColorPalette.buttonBackground, CircleShape)
                    .padding(12.dp)) {
                    // The tint comes from the app theme's primary colour, unlike the white gallery
                    // icon. On tap, the context, controller, both view models and navController
                    // are passed to capturePhoto.
                    AppIconButton(icon = R.drawable.ic_camera, tint = AppTheme.colors.primary, onClick = { capturePhoto(context, controller, cameraViewModel, sharedViewModel, navController) })
                }
            }
        }
    }
}
