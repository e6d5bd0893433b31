/*
 * Passes the theme view model's themeFlow and a ThemeUpdateContinuation to qe.j8_2.f.
 */
package app.forum

internal suspend fun collectCommunityTheme(owner: BookmarkForumFragment) {
    qe.j8_2.f(owner.themeViewModel.value.themeFlow, ThemeUpdateContinuation(owner, null))
}
