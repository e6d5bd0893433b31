/*
 * Requests permissions through permissionLauncher.b, chosen by variant: 0 and 1 both ask for
 * RECORD_AUDIO alone, and any other value asks for both external-storage permissions.
 */
package app.ui.screens2

class PermissionRequestAction(
    val permissionLauncher: d.m_2,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                permissionLauncher.b("android.permission.RECORD_AUDIO")
                return
            }
            1 -> {
                permissionLauncher.b("android.permission.RECORD_AUDIO")
                return
            }
            else -> {
                // Both storage permissions go in one array, so a single b call requests them
                // together.
                permissionLauncher.b(
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                )
                return
            }
        }
    }
}
