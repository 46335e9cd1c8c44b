package app.ads.config

/**
 * The messenger and social apps that the home launcher lists when they are installed.
 */
object InstalledAppPackages {
    val packages = listOf(
        "com.whatsapp", "com.whatsapp.w4b", "com.facebook.orca", "com.facebook.katana",
        "com.facebook.mlite", "com.instagram.android", "org.telegram.messenger", "org.thoughtcrime.securesms",
        "com.viber.voip", "com.skype.raider", "com.snapchat.android", "com.tencent.mm",
        "jp.naver.line.android", "com.kakao.talk", "com.discord", "com.twitter.android",
        "com.linkedin.android", "com.imo.android.imoim", "com.google.android.apps.messaging",
        "com.Slack", "com.microsoft.teams", "ch.threema.app", "com.zing.zalo"
    )
}
