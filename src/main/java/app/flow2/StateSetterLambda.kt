/*
 * Acts as a one-argument callback that writes its argument, or a value derived from it, into one
 * MutableState, with variant choosing the conversion. invoke casts the argument to the type that
 * variant expects and routes it to a typed helper. Several helpers store the value directly, while
 * others compare, filter or wrap it first. Variant 15 alone returns something other than Unit, an
 * element of the stored list. Variants 16 to 19 draw content rather than write state, and variant
 * 14 adds grid items.
 */
package app.flow2

import android.content.res.Configuration
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.TypeItemEditProfile
import e2.MutableState
import app.state2.Dp
import app.state2.PackedLong
import app.navigation.ComposeLambda
import app.lambdas.SwitchLambda
import app.notebook.ui.LibraryScreens
import app.ui.screens2.UiMapper
import l3.LayoutNodeDrawScope
import app.ui.lockscreen.ComposableLambda
import m3.PlatformLocals
import app.ui.LazyGridIntervalContent
import app.ui.LazyGridScope
import app.notebook.ui.StateAccess
import app.ui.callbacks2.ValueHolder
import u2.FocusState
import u2.FocusStateImpl
import app.cards.LoadState
import w2.ColorConstants
import y2.ContentDrawScope
import y3.TextFieldValue

class StateSetterLambda(val state: MutableState<Any?>, val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                state.value = p1 as List<*>
                return Unit
            }

            1 -> {
                val orientation = p1 as Configuration
                // A new Configuration is built from the argument, so the state holds its own
                // instance rather than the one passed in.
                val copy = Configuration(orientation)
                val compositionLocal = PlatformLocals.compositionLocal
                state.value = copy
                return Unit
            }

            2 -> applyInt((p1 as Number).toInt())
            3 -> applyInt((p1 as Number).toInt())
            4 -> applyValue((p1 as TextFieldValue))
            5 -> applyValue((p1 as TextFieldValue))
            6 -> applyInt((p1 as Number).toInt())
            7 -> applyFlag((p1 as Boolean))
            8 -> applyLong((p1 as PackedLong).packedValue)
            9 -> applyLong((p1 as PackedLong).packedValue)
            10 -> applyCheckState((p1 as FocusState))
            11 -> applyCheckState((p1 as FocusState))
            12 -> applyCheckState((p1 as FocusState))
            13 -> applyCheckState((p1 as FocusState))
            14 -> {
                val dialog = p1 as LazyGridScope
                // Adds one grid item per TypeItemEditProfile value, passing SwitchLambda over the
                // mapper and a composable lambda that captures the values and the state.
                val items = TypeItemEditProfile.values()
                val mapper = UiMapper.DEFAULT
                (dialog as LazyGridIntervalContent).items(
                    items.size,
                    null,
                    null,
                    SwitchLambda(15, mapper, items),
                    ComposableLambda(407562193, ComposeLambda(5, items, state), true)
                )
                return Unit
            }

            // The index must lie within the bounds of the stored list.
            15 -> return (state.value as List<*>)[(p1 as Number).toInt()]

            16 -> {
                drawContent((p1 as ContentDrawScope))
                return Unit
            }

            17 -> {
                drawContent((p1 as ContentDrawScope))
                return Unit
            }

            18 -> {
                drawContent((p1 as ContentDrawScope))
                return Unit
            }

            19 -> {
                drawContent((p1 as ContentDrawScope))
                return Unit
            }

            20 -> {
                val loadedData = p1 as LoadState
                state.value = loadedData
                return Unit
            }

            21 -> applyFlag((p1 as Boolean))
            22 -> applyValue((p1 as TextFieldValue))
            23 -> applyValue((p1 as TextFieldValue))
            24 -> applyNotebook((p1 as CategoryNotebook))
            25 -> applyValue((p1 as TextFieldValue))
            26 -> applyValue((p1 as TextFieldValue))
            27 -> applyValue((p1 as TextFieldValue))
            28 -> applyNotebook((p1 as CategoryNotebook))
            else -> applyNotebook((p1 as CategoryNotebook))
        }
        return Unit
    }

    fun applyInt(value: Int) {
        // Variant 2 stores the value and variant 3 always resets to 0. Variant 6 writes only when
        // LibraryScreens.readInt differs, so an unchanged number causes no write.
        when (variant) {
            2 -> {
                state.value = value
            }

            3 -> {
                state.value = 0
            }

            else -> {
                if (LibraryScreens.readInt(state) != value) {
                    state.value = value
                }
            }
        }
    }

    /**
     * TextFieldValue variants 4, 5, 22, 23 and 25 to 27 all store the argument unchanged.
     */
    fun applyValue(value: TextFieldValue) {
        state.value = value
    }

    fun applyFlag(value: Boolean) {
        // Variant 7 only ever sets true, so a false argument leaves the state as it is. Variant 21
        // passes the flag to the UI state's onBooleanChanged.
        when (variant) {
            7 -> {
                if (value) {
                    state.value = true
                }
            }

            else -> StateAccess.readUiState(state).onBooleanChanged(value)
        }
    }

    /**
     * Variants 8 and 9 unpack the long and wrap the result in a ValueHolder before storing it.
     */
    fun applyLong(value: Long) {
        when (variant) {
            else -> state.value = ValueHolder(PackedLong.unpack(value))
        }
    }

    fun applyCheckState(value: FocusState) {
        when (variant) {
            else -> {
                // Gaining focus stores 1, and losing focus leaves the state unchanged.
                if ((value as FocusStateImpl).isFocused) {
                    state.value = 1
                } else {
                    val constant = ColorConstants.defaultValue
                }
            }
        }
    }

    // Draws the content only while the stored size is greater than zero
    fun drawContent(value: ContentDrawScope) {
        when (variant) {
            else -> {
                // A stored Dp of 0 compares to 0 and drawing is skipped, while 0.5 compares to 1
                // and the content is drawn.
                if ((state.value as Dp).value.compareTo(0f) > 0) {
                    (value as LayoutNodeDrawScope).drawContent()
                }
            }
        }
    }

    /**
     * Variants 24, 28 and every variant above 28 store the notebook unchanged.
     */
    fun applyNotebook(value: CategoryNotebook) {
        state.value = value
    }
}
