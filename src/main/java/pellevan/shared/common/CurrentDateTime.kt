package pellevan.shared.common

interface CurrentDateTime {
    /**
     * The wall-clock time now, formatted by the [DateTimeFormatter]; read afresh on every access.
     */
    val value: String

    interface Dependencies {
        val dateTimeFormatter: DateTimeFormatter
    }
}

fun CurrentDateTime(dependencies: CurrentDateTime.Dependencies): CurrentDateTime = object : CurrentDateTime {
    override val value: String
        get() = dependencies.dateTimeFormatter.format(System.currentTimeMillis())
}
