/*
 * Wraps a list of categories, each holding an id, a name, a public value and a password.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyEditNotebookCategory(
    @c_2("data") val data: List<Cate>
) {
    data class Cate(val id: Int, val name: String, val public: Int, val password: String = "")
}
