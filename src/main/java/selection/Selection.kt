package selection

class Selection {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every Selection equals every other one, because no fields are compared.
        if (other !is Selection) return false
        return true
    }

    // Start and end are always null here, so every Selection shares one hash.
    override fun hashCode(): Int = 0

    override fun toString(): String = "Selection(start=null, end=null, handlesCrossed=false)"
}
