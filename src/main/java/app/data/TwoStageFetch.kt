package app.data

class TwoStageFetch(
    private val source: ExampleRepository,
    private val firstKey: String,
    private val secondKey: String,
) {
    /**
     * The first key's rows are returned unless there are fewer than four, in which case the second
     * key's rows are returned.
     */
    suspend fun fetch(): List<Any?> {
        var rows = source.loadExamples(firstKey)
        // Too few rows for the first key: fall back to the second key
        if (rows.size < 4) {
            rows = source.loadExamples(secondKey)
        }
        source.offset = source.offset + rows.size
        return rows
    }
}
