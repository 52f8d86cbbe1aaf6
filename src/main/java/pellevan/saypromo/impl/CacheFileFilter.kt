/*
 * Predicate that accepts a file name equal to "SayPromoAdsTest.txt" or starting with "SPCache".
 */
package pellevan.saypromo.impl

internal object CacheFileFilter: (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        // Case-sensitive: "spcache1" is rejected; "SPCache" alone passes.
        return value == "SayPromoAdsTest.txt" || value.startsWith("SPCache")
    }
}
