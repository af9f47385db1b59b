/*
 * Holds app-wide settings as one singleton: storage keys, a backend base URL, web page URLs, media
 * links, user ids, an error code, a page size and network timeouts. The backend.url system
 * property wins; otherwise the prev and IS_DEBUG flags pick the base URLs once, when the object is
 * first initialized. Every web page URL is built by appending a path to H5_URL, so each follows
 * whichever base was chosen. The properties run in textual order, so bases must stay above
 * anything built from them.
 */
package com.nordalia.common.config

object AndroidConfig {

    const val CAR_AVATAR_KEY = "key_avatar1"
    const val CAR_TEXT_KEY = "key_name"
    /**
     * Differs from CAR_TEXT_KEY only in letter case, which makes it a distinct string key.
     */
    const val CAR_TEXT_KEY_BIG = "Key_name"
    const val CAR_TEXT_KEY1 = "key_name1"

    /**
     * Fixed at false, so every IS_DEBUG choice below takes its release branch.
     */
    val IS_DEBUG: Boolean = false
    const val areaId_ar = 1
    /**
     * When true, HOME_URL uses the staging host regardless of IS_DEBUG; H5_URL ignores this flag.
     */
    val prev = false
    /**
     * The system property backend.url, when set (the local backend stand-in sets it), replaces
     * both HOME_URL and H5_URL.
     */
    private val LOCAL_URL: String? = System.getProperty("backend.url")
    val HOME_URL = LOCAL_URL ?: if (prev) {  "https://backend.staging.example" } else {
        if (IS_DEBUG) "http://203.0.113.10" else "https://api.app.example"
    }  //外部域名

    //h5
    val H5_URL = LOCAL_URL ?: if (IS_DEBUG) "http://203.0.113.10" else "https://front.app.example"
    /**
     * Chosen once at initialization; as a var it can be reassigned at runtime, which does not
     * follow IS_DEBUG.
     */
    var messageNotifyUid = if (IS_DEBUG) 2000000000 else 1000100000
    var feedbackUid = if (IS_DEBUG) 2000000001 else 1000100001
    var USER_AGREEMENT = "$H5_URL/agreement/privacy_policy.html"
    var SERVICE_AGREEMENT = "$H5_URL/agreement/terms_of_service.html"
    var familyEnter = "$H5_URL/family2/index.html"
    /**
     * Ends with an empty type value, so a type must be appended to give a complete URL; CPUrl
     * follows the same pattern.
     */
    var familyEnterMsg = "$H5_URL/family2/index.html?type="
    var hostUrl = "$H5_URL/agency2/index.html"
    var BDUrl = "$H5_URL/bd/index.html"
    var roomReward = "$H5_URL/act/roomReward/index.html"
    var coinAgent = "$H5_URL/coinAgent/index.html"
    var CPUrl = "$H5_URL/intimacy/index.html?type="
    var CPRULE = "$H5_URL/intimacyRule/index.html"
    var appAdmin = "$H5_URL/appAdmin/index.html"
    public const val INSUFFICIENT_BALANCE_ERROR_CODE = 2103
    const val cpBgUrl =
        "https://cdn.media.example/a8cdaacf52d52880948624194849836d.webp"
    const val nobleBgUrl =
        "https://cdn.media.example/94f2f90a812e1fe7f274820109ec2d85.webp"
    const val videoBgUrl =
        "https://cdn.media.example/3eb7235150cc02eeb047c84a54bba849.webp"
    const val roleBDbdUrl =
        "https://cdn.media.example/11049b3deb9d8c491a8f2a3790dbe93f.webp"
    const val roleBDLeaderdUrl =
        "https://cdn.media.example/6abbc442f87d0217c49c2b3bf2d731af.webp"
    const val roleAgencyUrl =
        "https://cdn.media.example/11df81f316202a51f8418346a5f5b1d0.webp"
    const val roleCoinSellerUrl =
        "https://cdn.media.example/efe26d1547f8be6caf3e6a4f869e49d2.webp"
    const val roleCoinSellerUrl2 =
        "https://cdn.media.example/ce90f7f4d4b6680900a4c92351a8a7c1.webp"
    const val roleAdmimUrl =
        "https://cdn.media.example/f30bee05340a61c11f7ca4a7ebc9bc5e.webp"
    const val roleSuperAdmimUrl =
        "https://cdn.media.example/b39ba27964d6a5c8394892ad849e825f.webp"
    const val roleAssistantUrl =
        "https://cdn.media.example/17dc02dfa4d076946041c77ebd8cd7e1.webp"

    const val crossPKBgUrl =
        "https://cdn.media.example/708f297ee80f071888683944892a1b70.jpeg"

    const val micCpAnim01 =
        "https://cdn.media.example/d863faef0ce2a057b3881b352156ad85.webp"
    const val micCpAnim02 =
        "https://cdn.media.example/9fbad50a1806824813878078137f6b56.webp"
    const val micCpAnim03 =
        "https://cdn.media.example/3443b76f93980fbba856380ee9793625.webp"
    const val micCpAnim04 =
        "https://cdn.media.example/7b404fe26201bfe5156c838435871f47.webp"
    const val micCpAnim05 =
        "https://cdn.media.example/d63dc983f24d91b9a1dd619eabd3b031.webp"
    const val REQUEST_LIST_SIZE = 20
    val svipRuleUrl = "$H5_URL/svipRule/index.html"

    public const val USER_INFO_CARD_EVA_VIP_3 =
        "https://cdn.media.example/f69e37b989c9718d87107041391928df.mp4"
    public const val USER_INFO_CARD_EVA_VIP_2 =
        "https://cdn.media.example/875896cc4cc8e76cecabe39080c50673.mp4"
    public const val USER_INFO_CARD_EVA_VIP_4 =
        "https://cdn.media.example/7e88fd53b40262c2505e2fa55ad3e4f0.mp4"
    public const val USER_INFO_CARD_EVA_VIP_5 =
        "https://cdn.media.example/a656d5249b8befa08f0df9a7104e771d.mp4"
    public const val USER_INFO_CARD_EVA_VIP_6 =
        "https://cdn.media.example/d909524ee8629439b0b47f076ea14224.mp4"
    /**
     * All three timeouts share the value 60.
     */
    public const val CONNECT_TIMEOUT = 60L
    public const val READ_TIMEOUT = 60L
    public const val WRITE_TIMEOUT = 60L

    public val inviteFriendUrl = "$H5_URL/act/inviteFriends/index.html"

    /**
     * Built from H5_URL like the other page URLs, so it must stay below H5_URL.
     */
    var DEREGISTER_ACCOUNT = "$H5_URL/logout/index.html"
    val defAvatar =
        "https://cdn.media.example/e40151b50ead9e92e5e7a6a5ee4d45d3.webp"
}
