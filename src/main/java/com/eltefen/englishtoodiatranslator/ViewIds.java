/*
 * Maps 399 names to int values as mutable public static fields of a class with no methods, read
 * through qualified names such as ViewIds.toolbar. Declaration order is ASCII name order:
 * capitalized names sort before a leading underscore, which sorts before lowercase. Values rise
 * strictly along that order, with none repeated. Every value lies between 2131361796 and
 * 2131362833, above all FontIds and DrawableIds values. Because the fields are not final they are
 * not constant expressions, so none can serve as a switch case label, and matching an int against
 * them takes if checks with ==.
 */
package com.eltefen.englishtoodiatranslator;

/**
 * Abstract and without a written constructor, so it is never instantiated; its only state is the
 * static fields, shared by every class that reads or writes them.
 */
public abstract class ViewIds {
    /**
     * EduApp and EntApp come first only because uppercase letters sort before '_' and lowercase in
     * ASCII; their values, 2131361796 and 2131361797, are the two lowest here.
     */
    public static int EduApp = 2131361796;
    public static int EntApp = 2131361797;
    /**
     * A leading underscore is a legal start for a Java identifier. Because '_' sorts after
     * uppercase and before lowercase, _scroll_view lands between EntApp and action_grammer.
     */
    public static int _scroll_view = 2131361808;
    public static int action_grammer = 2131361857;
    public static int action_home = 2131361858;
    public static int action_online = 2131361865;
    /**
     * action_setting (2131361866) and action_settings (2131361867) differ by one trailing letter.
     * Both compile, so dropping or adding the s silently selects the other entry.
     */
    public static int action_setting = 2131361866;
    public static int action_settings = 2131361867;
    public static int activity_mainscan = 2131361872;
    public static int activity_online_detail = 2131361873;
    public static int activity_splash = 2131361874;
    /**
     * The ad_ group is not a gap-free run: values skip from 2131361879 to 2131361882 between
     * ad_choices_container and ad_header_rl, and from 2131361885 to 2131361887 around ad_price.
     */
    public static int ad_advertiser = 2131361875;
    public static int ad_app_icon = 2131361876;
    public static int ad_body = 2131361877;
    public static int ad_call_to_action = 2131361878;
    public static int ad_choices_container = 2131361879;
    public static int ad_header_rl = 2131361882;
    public static int ad_headline = 2131361883;
    public static int ad_media = 2131361884;
    public static int ad_options_view = 2131361885;
    public static int ad_price = 2131361887;
    public static int ad_stars = 2131361888;
    public static int ad_store = 2131361889;
    public static int adtxt = 2131361894;
    public static int adver_ll = 2131361895;
    public static int adver_rl = 2131361896;
    public static int advertiser_textView = 2131361897;
    public static int adviewwew = 2131361898;
    public static int app_description = 2131361909;
    public static int app_details_txt = 2131361910;
    public static int app_title = 2131361911;
    public static int appbar = 2131361912;
    public static int appbarse = 2131361913;
    public static int appinstall_app_icon = 2131361914;
    public static int appinstall_stars = 2131361915;
    public static int backButton = 2131361924;
    public static int backImg = 2131361925;
    public static int back_image = 2131361926;
    /**
     * bannerAdSet sorts before bannerAdsLang because 'S' (83) precedes 's' (115). ASCII order puts
     * letter case before spelling, which is why bannerads lands after bannerResult.
     */
    public static int bannerAdSet = 2131361927;
    public static int bannerAdsLang = 2131361928;
    public static int bannerResult = 2131361929;
    public static int bannerads = 2131361939;
    public static int body_text_view = 2131361947;
    public static int botoom_data = 2131361948;
    public static int bottmll = 2131361949;
    public static int bottmll2 = 2131361950;
    public static int bottomActionbutton = 2131361952;
    public static int bottom_nav_view = 2131361953;
    public static int bottombar = 2131361954;
    public static int bottombar_ll = 2131361955;
    public static int bt_ask_friend = 2131361965;
    public static int bt_hint = 2131361966;
    public static int bt_next = 2131361967;
    public static int bt_skip = 2131361968;
    public static int btm_ll = 2131361969;
    /**
     * The fourteen btn fields from btnConverStart to btnWordDay hold one gap-free run, 2131361970
     * to 2131361983. btn_ll follows at 2131361984 because '_' sorts after every uppercase letter.
     */
    public static int btnConverStart = 2131361970;
    public static int btnFav = 2131361971;
    public static int btnGrammer = 2131361972;
    public static int btnGrammerStart = 2131361973;
    public static int btnListenStart = 2131361974;
    public static int btnNext = 2131361975;
    public static int btnOnlineTranslate = 2131361976;
    public static int btnPharseStart = 2131361977;
    public static int btnQuizStart = 2131361978;
    public static int btnQuote = 2131361979;
    public static int btnSkip = 2131361980;
    public static int btnUnlockCancel = 2131361981;
    public static int btnUnlockOk = 2131361982;
    public static int btnWordDay = 2131361983;
    public static int btn_ll = 2131361984;
    public static int cameraTxt = 2131361989;
    public static int canada = 2131361990;
    public static int cancel_button = 2131361992;
    public static int card = 2131361993;
    public static int card1 = 2131361994;
    public static int card6 = 2131361995;
    public static int cardRemove = 2131361996;
    public static int close_dialoog_in = 2131362016;
    public static int close_img = 2131362017;
    public static int cong = 2131362023;
    public static int container = 2131362025;
    /**
     * content_view, content_views and content_viewsc are three entries, 2131362028 to 2131362030,
     * that differ only in trailing letters, so the exact spelling decides which value is read.
     */
    public static int content_view = 2131362028;
    public static int content_views = 2131362029;
    public static int content_viewsc = 2131362030;
    public static int contentll = 2131362031;
    public static int copy_img = 2131362035;
    public static int cta_button = 2131362039;
    public static int currentItemText = 2131362040;
    public static int cus_banner_ads = 2131362042;
    public static int dialog_adsExit = 2131362060;
    public static int drawer_layout = 2131362077;
    /**
     * empty_view and empty_view_not_connected hold the consecutive values 2131362087 and
     * 2131362088; the longer name comes second because a name sorts before any longer name it
     * prefixes.
     */
    public static int empty_view = 2131362087;
    public static int empty_view_not_connected = 2131362088;
    public static int englishEdt = 2131362092;
    public static int english_header_Txt = 2131362093;
    public static int exit_ad = 2131362097;
    /**
     * fabTCopy and fabTShare sort before fab_description because 'T' precedes '_'; the five fab
     * fields run from 2131362149 to 2131362153.
     */
    public static int fabTCopy = 2131362149;
    public static int fabTShare = 2131362150;
    public static int fab_description = 2131362151;
    public static int fab_mike = 2131362152;
    public static int fab_share = 2131362153;
    public static int favlist = 2131362155;
    public static int fit = 2131362160;
    public static int flConversion = 2131362169;
    public static int flSentence = 2131362170;
    /**
     * Twelve fl_adplaceholder fields, with or without a suffix, occupy 2131362171 to 2131362182
     * with no gap. The bare name sorts first and the suffixed names follow in ASCII order, so
     * fl_adplaceholderDe precedes fl_adplaceholder_conpha.
     */
    public static int fl_adplaceholder = 2131362171;
    public static int fl_adplaceholderDe = 2131362172;
    public static int fl_adplaceholder_conpha = 2131362173;
    public static int fl_adplaceholder_detail = 2131362174;
    public static int fl_adplaceholder_gram = 2131362175;
    public static int fl_adplaceholder_main = 2131362176;
    public static int fl_adplaceholder_trans = 2131362177;
    public static int fl_adplaceholderfav = 2131362178;
    public static int fl_adplaceholders = 2131362179;
    public static int fl_adplaceholderscan = 2131362180;
    public static int fl_adplaceholdersec = 2131362181;
    public static int fl_adplaceholderv = 2131362182;
    public static int france = 2131362187;
    public static int fromtranslationtxt = 2131362188;
    public static int grid_txt = 2131362197;
    public static int gujratiEdt = 2131362201;
    public static int header = 2131362203;
    public static int headerLayout = 2131362204;
    public static int header_ads = 2131362205;
    public static int header_ll = 2131362206;
    /**
     * ic_clear and ic_mike both reappear in DrawableIds with lower values: 2131231055 and
     * 2131231086 there against 2131362213 and 2131362214 here. The class qualifier alone decides
     * which table an expression reads.
     */
    public static int ic_clear = 2131362213;
    public static int ic_mike = 2131362214;
    public static int icon_image_view = 2131362217;
    /**
     * imageView (2131362223) sorts before image_clear (2131362224) and the other image_ names
     * because 'V' precedes '_'. imagewsa (2131362233) follows them all because lowercase 'w' comes
     * after '_'.
     */
    public static int imageView = 2131362223;
    public static int image_clear = 2131362224;
    public static int image_keyboard_from = 2131362226;
    public static int image_mic_from = 2131362227;
    public static int image_send = 2131362229;
    public static int image_translate = 2131362230;
    public static int image_voice = 2131362232;
    public static int imagewsa = 2131362233;
    public static int imgLogo = 2131362234;
    public static int img_copy = 2131362235;
    public static int img_share = 2131362236;
    public static int img_speak = 2131362237;
    public static int imglightshare = 2131362238;
    public static int imgt = 2131362239;
    public static int install_txt = 2131362245;
    public static int itemll = 2131362252;
    public static int ivRecognize = 2131362253;
    public static int ivVoice = 2131362254;
    public static int iv_back_icon = 2131362255;
    public static int iv_back_random = 2131362256;
    public static int iv_bg = 2131362257;
    public static int iv_bg_img = 2131362258;
    public static int iv_close = 2131362259;
    public static int iv_exit = 2131362260;
    public static int iv_music = 2131362261;
    public static int iv_navdrawer = 2131362262;
    public static int iv_noway = 2131362263;
    public static int iv_quotes_img = 2131362264;
    public static int iv_rate_now = 2131362265;
    public static int iv_rlsearch_lock = 2131362266;
    public static int langList = 2131362270;
    public static int learnSpell = 2131362272;
    public static int leftpoly = 2131362275;
    public static int leftpolyq = 2131362276;
    public static int list = 2131362282;
    public static int list_chat_view = 2131362285;
    public static int listview_background_shape = 2131362287;
    /**
     * ll1 through llword are 35 fields on the gap-free run 2131362288 to 2131362322. The run puts
     * digits first, then the capitalized names, then ll_hash_tag, then the lowercase names,
     * following ASCII order.
     */
    public static int ll1 = 2131362288;
    public static int ll2 = 2131362289;
    public static int ll3 = 2131362290;
    public static int llConversion = 2131362291;
    public static int llFav = 2131362292;
    public static int llMainExitDialog = 2131362293;
    public static int llMore = 2131362294;
    public static int llOnlineTranslate = 2131362295;
    public static int llPolicy = 2131362296;
    public static int llPremium = 2131362297;
    public static int llQuotem = 2131362298;
    public static int llQuotes = 2131362299;
    public static int llRate = 2131362300;
    public static int llShare = 2131362301;
    public static int llWordDay = 2131362302;
    public static int llWords = 2131362303;
    public static int ll_hash_tag = 2131362304;
    public static int ll_que_view = 2131362305;
    public static int llads1 = 2131362306;
    public static int lladsdata = 2131362307;
    public static int llbottom = 2131362308;
    public static int llcamera_scan = 2131362309;
    public static int llgallery_scan = 2131362310;
    public static int llma = 2131362311;
    public static int llmain = 2131362312;
    public static int llmainv = 2131362313;
    public static int llquiz = 2131362314;
    public static int llsear1 = 2131362315;
    public static int llsearch = 2131362316;
    public static int lltrans = 2131362317;
    public static int lltranslate = 2131362318;
    public static int lltxt = 2131362319;
    public static int llvoice = 2131362320;
    public static int llvoiceMain = 2131362321;
    public static int llword = 2131362322;
    public static int loading = 2131362323;
    public static int lock = 2131362325;
    public static int lottieanim = 2131362327;
    public static int lottieanim2 = 2131362328;
    public static int main_img = 2131362331;
    public static int maincard = 2131362332;
    public static int meaingList = 2131362358;
    public static int meaning = 2131362359;
    public static int meaning_text = 2131362360;
    public static int media_view_container = 2131362363;
    public static int menu_layout = 2131362364;
    public static int message = 2131362365;
    /**
     * monthlyButton, monthlyCard and monthlyPrice hold 2131362378 to 2131362380; they are named in
     * parallel to the yearly fields but sit far from them in value.
     */
    public static int monthlyButton = 2131362378;
    public static int monthlyCard = 2131362379;
    public static int monthlyPrice = 2131362380;
    public static int more_txt = 2131362381;
    /**
     * Values jump from 2131362381 on more_txt to 2131362410 on na_ad, so an entry has to be looked
     * up by its name and cannot be found by counting from a neighbour.
     */
    public static int na_ad = 2131362410;
    public static int nativeBannerAdsVer = 2131362411;
    public static int native_ad_sponsored_label = 2131362413;
    public static int nativefullscreen = 2131362426;
    /**
     * The nav_ fields span 2131362427 to 2131362440. No field here takes 2131362428 or 2131362434,
     * so their values cannot be walked with a counter.
     */
    public static int nav_camera = 2131362427;
    public static int nav_conv = 2131362429;
    public static int nav_fav = 2131362430;
    public static int nav_gallery = 2131362431;
    public static int nav_grammer = 2131362432;
    public static int nav_host_fragment = 2131362433;
    public static int nav_phar = 2131362435;
    public static int nav_rate = 2131362436;
    public static int nav_share = 2131362437;
    public static int nav_tran = 2131362438;
    public static int nav_view = 2131362439;
    public static int nav_word = 2131362440;
    public static int network_error = 2131362448;
    public static int notext = 2131362457;
    public static int nvQizAct = 2131362461;
    public static int otherlan_header_txt = 2131362489;
    public static int photoTxt = 2131362504;
    public static int play_message = 2131362506;
    public static int progressBar = 2131362511;
    public static int quiz_view = 2131362514;
    public static int radioGroup = 2131362516;
    public static int rate = 2131362517;
    public static int recognizedText = 2131362519;
    public static int recyclerView = 2131362521;
    public static int relative = 2131362522;
    public static int relativeData = 2131362523;
    public static int result_view = 2131362526;
    public static int results = 2131362527;
    public static int righcontent = 2131362534;
    public static int rightpoly = 2131362539;
    /**
     * rl1 through rltranslate are 38 fields on the gap-free run 2131362540 to 2131362577. Inside
     * it, rlgramer, rlgrammer and rlgrammerlay are three separate values, 2131362559 to
     * 2131362561.
     */
    public static int rl1 = 2131362540;
    public static int rlDailyPharse = 2131362541;
    public static int rlListenWords = 2131362542;
    public static int rl_moreapp = 2131362543;
    public static int rl_rt = 2131362544;
    public static int rlad = 2131362545;
    public static int rlads = 2131362546;
    public static int rlads2 = 2131362547;
    public static int rladslayout = 2131362548;
    public static int rlbet = 2131362549;
    public static int rlchooselang = 2131362550;
    public static int rlconpharse = 2131362551;
    public static int rlconversation = 2131362552;
    public static int rldetailmenu = 2131362553;
    public static int rldnGr = 2131362554;
    public static int rldnTrans = 2131362555;
    public static int rlentencemain = 2131362556;
    public static int rlfav = 2131362557;
    public static int rlfavlay = 2131362558;
    public static int rlgramer = 2131362559;
    public static int rlgrammer = 2131362560;
    public static int rlgrammerlay = 2131362561;
    public static int rlimg = 2131362562;
    public static int rllearngram = 2131362563;
    public static int rllisten = 2131362564;
    public static int rlmaindetail = 2131362565;
    public static int rlonlineback = 2131362566;
    public static int rlonlinedetail = 2131362567;
    public static int rlquiz = 2131362568;
    public static int rlquizlay = 2131362569;
    public static int rlquote = 2131362570;
    public static int rlresult = 2131362571;
    public static int rlscan = 2131362572;
    public static int rlsear = 2131362573;
    public static int rlsearch = 2131362574;
    public static int rlsh = 2131362575;
    public static int rltransconver = 2131362576;
    public static int rltranslate = 2131362577;
    public static int rvSentense = 2131362581;
    public static int save_view = 2131362584;
    public static int scroll = 2131362588;
    public static int scrollview_translate = 2131362593;
    public static int searchEdt = 2131362594;
    public static int searchEdtBottom = 2131362595;
    public static int search_clear_img = 2131362599;
    public static int selected_tense = 2131362610;
    public static int selected_word_txt = 2131362611;
    public static int share = 2131362613;
    public static int share_img = 2131362614;
    public static int shinebtn = 2131362617;
    public static int shinerl = 2131362618;
    public static int speling = 2131362639;
    public static int speling_ll = 2131362640;
    public static int splashlasttxt = 2131362642;
    public static int splashwelcome = 2131362643;
    public static int sponserRecycler = 2131362646;
    /**
     * The five sponser fields from sponserRecycler to sponser_title occupy 2131362646 to
     * 2131362650; sponserRecycler comes first because 'R' sorts before '_'.
     */
    public static int sponser_card_img = 2131362647;
    public static int sponser_desc = 2131362648;
    public static int sponser_image = 2131362649;
    public static int sponser_title = 2131362650;
    public static int square_img = 2131362655;
    public static int statusText = 2131362666;
    public static int subscriptionContainer = 2131362673;
    /**
     * The nine tense fields hold 2131362690 to 2131362698. tenseEx1, tenseEx2 and tenseUse1 to
     * tenseUse3 are separate names rather than an array, so choosing one by number needs an
     * explicit mapping from number to field.
     */
    public static int tenseEx = 2131362690;
    public static int tenseEx1 = 2131362691;
    public static int tenseEx2 = 2131362692;
    public static int tenseStructure = 2131362693;
    public static int tenseUse = 2131362694;
    public static int tenseUse1 = 2131362695;
    public static int tenseUse2 = 2131362696;
    public static int tenseUse3 = 2131362697;
    public static int tensecard = 2131362698;
    public static int text_keyboard_input = 2131362709;
    public static int text_setting = 2131362710;
    public static int title = 2131362719;
    public static int title_text_view = 2131362722;
    public static int title_txt = 2131362723;
    /**
     * The nine toolbar fields hold 2131362725 to 2131362733 in ASCII order. toolbarD, toolbarPro
     * and toolbarS therefore sort before toolbar_title, while toolbarm and toolbarv come after the
     * toolbar_title names.
     */
    public static int toolbar = 2131362725;
    public static int toolbarD = 2131362726;
    public static int toolbarPro = 2131362727;
    public static int toolbarS = 2131362728;
    public static int toolbar_title = 2131362729;
    public static int toolbar_titleS = 2131362730;
    public static int toolbar_titlev = 2131362731;
    public static int toolbarm = 2131362732;
    public static int toolbarv = 2131362733;
    public static int topBar = 2131362735;
    public static int totranslationtxt = 2131362737;
    public static int transfer_lang = 2131362739;
    public static int translate = 2131362747;
    public static int translateBtn = 2131362748;
    /**
     * tvPercent through tvdnTrans form a 25-field run from 2131362750 to 2131362774. tvPercent,
     * tvReady and the tvUnlock fields come first because uppercase sorts before '_', and tvdnGr
     * and tvdnTrans come last because lowercase sorts after it.
     */
    public static int tvPercent = 2131362750;
    public static int tvReady = 2131362751;
    public static int tvUnlockSubtitle = 2131362752;
    public static int tvUnlockTitle = 2131362753;
    public static int tv_cancal = 2131362754;
    public static int tv_chapter_name = 2131362755;
    public static int tv_hash_tag = 2131362756;
    public static int tv_lan_name = 2131362757;
    /**
     * tv_opt1 to tv_opt4 are four independent fields holding 2131362758 to 2131362761. Picking an
     * option by index means choosing among the four names in code; for example, index 3 maps to
     * tv_opt3 and the value 2131362760.
     */
    public static int tv_opt1 = 2131362758;
    public static int tv_opt2 = 2131362759;
    public static int tv_opt3 = 2131362760;
    public static int tv_opt4 = 2131362761;
    public static int tv_play_again = 2131362762;
    public static int tv_ques_attend = 2131362763;
    public static int tv_question = 2131362764;
    public static int tv_quiz_status = 2131362765;
    public static int tv_share = 2131362766;
    public static int tv_share_score = 2131362767;
    public static int tv_total_que = 2131362768;
    public static int tv_total_right = 2131362769;
    public static int tv_total_skip_que = 2131362770;
    public static int tv_total_wrong = 2131362771;
    public static int tv_verses_name = 2131362772;
    public static int tvdnGr = 2131362773;
    public static int tvdnTrans = 2131362774;
    /**
     * txt1 to txttrans fill 2131362775 to 2131362793. Digits sort before letters, so txt1 leads,
     * and txt_qoutes sits between txtSyanon and txtcounter.
     */
    public static int txt1 = 2131362775;
    public static int txtAntonm = 2131362776;
    public static int txtDAntonm = 2131362777;
    public static int txtDSyanon = 2131362778;
    public static int txtDname = 2131362779;
    public static int txtMainDemo = 2131362780;
    public static int txtMeaning = 2131362781;
    public static int txtMeaningD = 2131362782;
    public static int txtN = 2131362783;
    public static int txtQuote = 2131362784;
    public static int txtSyanon = 2131362785;
    public static int txt_qoutes = 2131362786;
    public static int txtcounter = 2131362787;
    public static int txtgramr = 2131362788;
    public static int txtlearn = 2131362789;
    public static int txtname = 2131362790;
    public static int txtnotify = 2131362791;
    public static int txtquiz = 2131362792;
    public static int txttrans = 2131362793;
    /**
     * uk (2131362794) and us (2131362801) are not neighbours: unlock_root and update_bttn sort
     * between them because 'n' and 'p' precede 's'.
     */
    public static int uk = 2131362794;
    public static int unlock_root = 2131362798;
    public static int update_bttn = 2131362800;
    public static int us = 2131362801;
    public static int v1 = 2131362803;
    public static int view_ract = 2131362807;
    public static int voice_img = 2131362815;
    public static int voice_txt = 2131362816;
    public static int wordList = 2131362823;
    public static int word_text = 2131362824;
    public static int yearlyButton = 2131362830;
    public static int yearlyCard = 2131362831;
    public static int yearlyDiscount = 2131362832;
    /**
     * Highest value in all three tables, 2131362833; yearlyButton to yearlyPrice hold the closing
     * run 2131362830 to 2131362833.
     */
    public static int yearlyPrice = 2131362833;
}
