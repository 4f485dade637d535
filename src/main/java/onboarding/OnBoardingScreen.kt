/*
 * Lists the onboarding screens, each carrying a string key equal to its constant name and a synch
 * flag. Every entry passes true for synch except SCANNER_QUADRANGLE, which takes the default
 * false.
 */
package onboarding

enum class OnBoardingScreen(val key: String, val synch: Boolean = false) {
    BOX("BOX", true),
    SHARES_FROM_VAULT("SHARES_FROM_VAULT", true),
    APPLICATION_DESCRIPTION("APPLICATION_DESCRIPTION", true),
    NEWS("NEWS", true),
    ORGANISMS("ORGANISMS", true),
    MAIL_TO_DIGIPOSTE("MAIL_TO_DIGIPOSTE", true),
    CONTACT_SHARING("CONTACT_SHARING", true),
    LINK_SHARING("LINK_SHARING", true),
    FULL_TEXT_SEARCH("FULL_TEXT_SEARCH", true),
    SCANNER("SCANNER", true),
    SCANNER_QUADRANGLE("SCANNER_QUADRANGLE"),
    SCANNER_CROP("SCANNER_CROP", true),
    SCANNER_OVERVIEW("SCANNER_OVERVIEW", true),
    SCANNER_AUTO("SCANNER_AUTO", true),
    SCANNER_INPUT("SCANNER_INPUT", true),
    ;

    companion object
}
