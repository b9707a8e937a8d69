package com.prinorix.clientcab

class InstaText {

    /**
     * AssignLanguageMs writes the shared string fields in place. Only the fields it names change,
     * so any field it leaves out keeps whatever value the previously applied language set. String
     * templates such as $strSupportTeam are evaluated when each line runs, so a field has to be
     * assigned above every line that embeds it.
     */
    companion object {

        /**
         * Malay
         */
        fun AssignLanguageMs() {
            //Help label
            strLanguage = "Bahasa"

            //Login page
            strLogin = "Log Masuk Kabinet"
            strTitle = "PrinoRix"
            strSignInContinue = "Daftar masuk untuk meneruskan"
            strLoginFail = "Log Masuk Tidak Sah. Sila semak data anda."
            strLoginInput = "Nombor akaun"
            strPasswordInput = "Kata laluan"
            strHelloText = "Selamat Datang!"
            strRegisterText = "Buka Akaun"
            // This contains HTML tags (<p>, <br>) and escaped double quotes around the style
            // value. A translation must keep the tags intact and balanced.
            strLoadingWait = "<p style=\"text-align: center\">Sedang memuat Kabinet PrinoRix... <br>Proses ini mengambil sedikit masa.</p>"

            //Dialogs
            strOk = "OK"
            strCancel = "Batal"
            // The dialog text tells the user that changing language means logging in again.
            strChangeLanguage = "Adakah anda ingin menukar bahasa? Anda perlu Log Masuk semula."

            //Pin code
            strPinCheckBox = "Tetapkan kod-PIN untuk akses segera"
            strEnterPinCode = "Masukkan kod-PIN"
            strPinCantRemember = "Mudah lupa"
            // The trailing space is part of the value.
            strPinCreate = "Cipta Kod-PIN anda sendiri "
            strPinWrong = "Kod-PIN tidak sepadan"
            strPinSuccessful = "Kod-PIN berjaya"
            strPinRepeat = "Ulangi Kod PIN yang telah dimasukkan"

            //Logout
            strLogOut = "Log Keluar"

            //Tabs
            strTabLogIn = "Log Masuk"
            strTabNews = "Berita"
            strTabContacts = "Hubungi Kami"
            strTabNotifications = "Pemberitahuan"

            //Months
            strMonthJanuary = "Januari"
            strMonthFebruary = "Febuari"
            strMonthMarch = "Mac"
            strMonthApril = "April"
            strMonthMay = "Mei"
            strMonthJune = "Jun"
            strMonthJuly = "Julai"
            strMonthAugust = "Ogos"
            strMonthSeptember = "September"
            strMontOctober = "Oktober"
            strMonthNovember = "November"
            strMonthDecember = "Disember"
            strIn = "in"

            //Dialogs
            strDialogPinFirst = "Adakah anda ingin pergi ke tetingkap log masuk?"
            // This is the second part of the PIN-reset prompt, shown with strDialogPinFirst, and
            // it states that the PIN is reset and the user is signed out.
            strDialogPinSecond = "Kod PIN akan ditetapkan semula dan anda secara automtatik mendaftar keluar."
            strDialogPinYes = "Saya pasti"
            strDialogPinNo = "Tidak, jangan!"

            //Contacts
            strTechnicalSupport = "SOKONGAN TEKNIKAL"
            strClientRelationsDepartment = "JABATAN PERHUBUNGAN PELANGGAN"
            strFinanceDepartment = "JABATAN KEWANGAN"
            strDealerDepartment = "JABATAN URUSNIAGA"
            strPartnerRelationsDepartment = "JABATAN PERHUBUNGAN RAKAN NIAGA"
            strWorkingTime = "Waktu bekerja: "
            strWorkingTimeValue1 = "24 JAM"
            // These hours are given in UTC+0, not device-local time. 08:00-17:00 is a nine-hour
            // window, while the other value is "24 JAM".
            strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"

            //Loading dialog box
            strLoadingDialogTitle = "Sedang memuat, sila tunggu..."
            strLoadingDialogSubtitle = "Menerima data pada akaun perdagangan..."

            //Inner tabs
            strTabStats = "Statistik Saya"
            strTabDeals = "Perdagangan"
            strTabServices = "Perkhidmatan"

            //Menu
            strVerificationLevelMenu = "Peringkat Pengesahan"
            strUpThisMenu = "Lengkapkan ini"
            strChangePersonalInformationMenu = "Maklumat Peribadi"
            strChangeLeverageMenu = "Tukar Leverage"
            strChangePasswordMenu = "Tukar Kata Laluan"
            strChangeSwapMenu = "Tukar Swap"
            strChangeLanguageMenu = "Tukar Bahasa"
            strLogOutMenu = "Log Keluar"
            strPressAgain = "Tekan 'Kembali' sekali lagi untuk keluar dari Kabinet Pelanggan"

            //Finance Tab
            strTabFinance = "Kewangan"

            //Secure connection
            strDialogSecure = "Sedang Memuat Sambungan Selamat..."

            //Change language menu
            strTextChangeLanguageTop = "Sila pilih bahasa pilihan dari senarai di bawah."
            strSupportTeam = "Pasukan Sokongan"
            // $strSupportTeam is read once, when this line runs, so it takes the team name
            // assigned on the line above. If that assignment moved below this one, the text would
            // embed the name left behind by the previously applied language. The <span> markup is
            // HTML, and its style attributes use single quotes so they can sit inside the
            // double-quoted Kotlin string without escapes.
            strTextChangeLanguageBottom = "<span style='color: #red;'>Bahasa pilihan anda tidak ada di dalam senarai?</span> Jangan terburu-buru untuk meninggalkan maklum balas negatif! Kami kini sedang dalam proses untuk menambah bahasa lain. Hubungi <span style='color: #blue;'>$strSupportTeam</span> untuk maklumat lebih lanjut."

            //Statistics Tab
            strDepositMoney = "PENDEPOSITAN WANG"
            strWidthdrawMoney = "PENGELUARAN WANG"
            strBalance = "Baki"
            strEquity = "Ekuiti"
            strTitalProfit = "Jumlah Keuntungan"
            strMarginFree = "Margin bebas"
            strDeals = "Tawaran"
            strVolume = "Volume"
            strCurrent = "Semasa"
            strExecuted = "Dilaksanakan"
            strPreferredTradingInstruments = "Instrumen perdagangan pilihan"
            strBuyPositions = "Membeli"
            strSellPositions = "Menjual"
            strOther = "Lain-lain"
            strBonuses = "Bonus"
            strNoBonusesFound = "Tiada bonus aktif dijumpai"
            strGetBonusNow = "DAPATKAN BONUS SEKARANG"
            strProfitableDeals = "Tawaran untung"
            strLossDeals = "Tawaran rugi"

            //Swap screen
            strSwapHeader = "Perkhidmatan akaun bebas-swap (swap-free) ditawarkan untuk para pedagang yang ingin menggunakan sistem perdagangan tanpa mengambil kira kesan swap atau kepentingan peralihan pada kedudukan semalaman, juga untuk para pelanggan yang tidak dapat menggunakan swap kerana tertakluk kepada ajaran agama mereka. Perkhidmatan akaun jenis ini dikenali sebagai: \"Akaun Islamik.\" Dalam bertukar kepada sistem bebas-swap (swap-free), kesemua terma dan syarat perdagangan yang tertakluk pada akaun Standard atau Eurica akan tetap digunapakai. Semasa melakukan transaksi menggunakan akaun bebas swap untuk sebarang bentuk pasangan mata wang, dan membuka kedudukan semalaman, pedagang tidak memperoleh atau kehilangan sebarang jumlah, tanpa mengira volume kedudukan. Walaupun membuka kedudukan untuk jangka tempoh yang panjang, pedagang dapat memastikan bahawa hanya pengendalian nilai pertukaran untuk selang waktu yang ditentukan akan mempengaruhi keputusan tawaran perdagangan tersebut."
            strSwapBottomAgreement = "Perjanjian Perakuan Akaun Bebas-Swap"
            // $strSwapBottomAgreement is copied in when this line runs, so the agreement title
            // must be assigned first, as it is just above. The \" escapes put literal quote marks
            // around the title in the shown text.
            strSwapBottom = "Pilihan bebas-swaps boleh dipilih semasa pendaftaran akaun perdagangan. Sekiranya pelanggan telah membuka akaun perdagangan dan ingin memilih perkhidmatan akaun jenis ini, anda perlu menghubungi bahagian sokongan. Untuk menukar akaun dagangan anda ke akaun bebas-swaps, anda perlu menerima \"$strSwapBottomAgreement\"."
            strSwapEnabled = "Bebas-Swap Diaktifkan"
            strSwapDisabled = "Bebas-Swap Dinyahaktif"
            strSelected = "Pilih"
            strApplyingSettings = "Menggunakan Tetapan..."

            //Change type screen
            strChangeTypeMenu = "Menukar Jenis Akaun"
            strChangeTypeTop = "Untuk membantu pedagang membuat strategi perdagangan yang berjaya, dua jenis akaun telah dibangunkan oleh pakar di Jabatan Urusniaga PrinoRix. Jenis akaun perdagangan berbeza mengikut jumlah spread dan komisen, yang dipilih oleh pedagang semasa membuka akaun."
            strChangeTypeBottom_1 = "Akaun Dagangan Insta.Standard"
            // The "\n" + "\n" pieces leave one empty line between the two paragraphs. The + joins
            // produce a single string at assignment time.
            strChangeTypeBottom_2 = "Akaun perdagangan jenis ini bersesuaian untuk syarat perdagangan standard di pasaran Forex dan berfungsi tanpa bayaran tambahan. Sebaik sahaja pedagang memperoleh akses ke semua instrumen perdagangan, mereka membayar spread tetap untuk perdagangan. \n" +
                    "\n" +
                    "Akaun Insta.Standard berfungsi untuk semua jenis pedagang dan membolehkan perdagangan diselesaikan dengan spread klasik dan tanpa bayaran tambahan. Kelebihan utama untuk akaun jenis ini ialah sifatnya yang universal, kerana kebiasaannya pedagang dapat mengubah leverage dan melaksanakan perdagangan dengan saiz deposit yang bersesuaian dengan mereka."
            strChangeTypeBottom_3 = "Akaun Dagangan Insta.Eurica"
            // This uses the same layout as strChangeTypeBottom_2: first paragraph, then "\n\n",
            // then the second paragraph.
            strChangeTypeBottom_4 = "Akaun perdagangan jenis ini tidak memerlukan spread yang perlu dibayar semasa membuka perdagangan. Bagi kebanyakan instrumen mata wang jenis akaun Insta.Eurica, sifar spread digunakan, oleh kerana itu harga BELI selalu sama dengan harga JUAL. Perlu diingatkan bahawa harga yang ditawarkan dilaksanakan lebih tinggi berbanding harga BELI (berdasarkan carta di terminal perdagangan diplot) separuh daripada spread standard untuk instrumen perdagangan tertentu yang dibundarkan hingga kepada nilai pentingnya. \n" +
                    "\n" +
                    "Akaun jenis ini disarankan untuk pedagang baru kerana mereka tidak perlu mempertimbangkan spread sekiranya membuat pesanan tertunda (pending ordeer): pesanan tertunda dilaksanakan tepat apabila harga mencapai nilainya jika spread sama dengan 0."

            //Deals
            strLastMonth = "Sebulan"
            strLastHalfYear = "Setengah tahun"
            strLastYear = "Tahun"

            //Change Leverage Screen
            strChangeLeverageTop_1 = "<span style='color: #blue;'>Leverage</span> adalah wang yang dipinjamkan kepada pedagang dari broker terhadap sekuriti atau margin tertentu. Berbeza dengan kredit bank, saiz kredit margin boleh melebihi jumlah sekuriti sebanyak sepuluh mahupun ribuan kali ganda. Oleh yang demikian, saiz leverage, sebagai contoh, 1:50, 1:100 atau 1:500. <br><br> Jelas sekali, leverage adalah instrumen forex yang sangat bermanfaat di mana membolehkan pedagang membuka transaksi dengan jumlah yang lebih besar melebihi kemampuan mereka. Sekiranya perdagangan berjaya, keuntungan yang diperoleh akan menjadi jauh lebih besar berbanding yang boleh dihasilkan oleh pedagang dengan melaburkan modal mereka sendiri."
            // The suffix numbers don't follow the leverage order: _3 holds 1:100 and _2 holds
            // 1:500. Look these fields up by name, not by their number.
            strChangeLeverageTop_3 = "Leverage 1:100"
            strChangeLeverageTop_2 = "Leverage 1:500"
            // This is HTML with a coloured "Perhatian!" prefix. strChangeInfoBottom and
            // strChangeLeverageBottom_2 follow the same span pattern.
            strChangeLeverageBottom_1 = "<span style='color: #red;'>Perhatian!</span> Dengan mengurangkan leverage, anda akan meningkatkan margin anda untuk kedudukan yang dibuka sekarang; sekiranya leverage meningkat, margin anda akan diturunkan."
            strChangeLeverageBottom_2 = "<span style='color: #blue;'>Leverage semasa anda:</span>"
            strChangeLeverageBottom_3 = "Pilih leverage baru:"
            strChangesApply = "Gunakan perubahan"

            //ChangeInfo Screen
            strChangeInfoTop = "Anda boleh menukar maklumat peribadi anda hanya dengan menghubungi jabatan sokongan."
            strChangeInfoImpossible = "Tidak boleh ditukar buat masa ini"
            strChangeInfoName = "Nama anda"
            strChangeInfoDate = "Tarikh Lahir"
            strChangeInfoPhone = "Telefon"
            strChangeInfoCountry = "Negara"
            strChangeInfoState = "Negeri"
            strChangeInfoCity = "Daerah"
            strChangeInfoStreet = "Bandar"
            strChangeInfoZip = "Kod ZIP"
            strChangeInfoBottom = "<span style='color: #red;'>Perhatian!</span> Perubahan pada maklumat peribadi akan menyebabkan akaun anda tidak disahkan. Pengesahan akaun perlu dilakukan sekali lagi."

            //OpenTrades
            strOpenTradesVolume = "Volume:"
            strOpenTradesPrice = "Harga buka:"
            strOpenTradesTicket = "Nombor tiket:"
            strOpenTradesSwaps = "Swap:"
            strOpenTradesCloseDeal = "Tutup tawaran"
            strOpenTradesBuy = "Beli"
            strOpenTradesSell = "Jual"
            strOpenTradesBuyStop = "Buy Stop"
            strOpenTradesSellStop = "Sell Stop"
            strOpenTradesBuyLimit = "Buy Limit"
            strOpenTradesSellLimit = "Sell Limit"
            strOpenTradesPending = "Tertunda"

            //Trades
            strCurrentTrades = "Dagangan semasa"
            strClosedTrades = "Dagangan ditutup"
            strOpenTime = "Waktu buka:"
            strCloseTime = "Waktu tutup:"
            strComment = "Komen:"
            strCopied = "Disalin"
            strStrThereAreOpenedOrders = "Terdapat perdagangan terbuka di akaun anda, tutup semua perdagangan anda dan batalkan semua pesanan tertunda."

            //Trade Result
            strSuccess = "Berjaya"

            //Errors
            strError = "Ralat berlaku"
            strLostConnectionOne = "Sambungan terputus ke pelayan"
            strLostConntectionTwo = "Semak sambungan internet anda dan sila cuba sekali lagi..."
            strRefresh = "Segar semula"
            strServerErrorOne = "Ralat berlaku..."
            strServerErrorTwo = "Kami sudah mengenal pasti masalah yang berlaku dan berusaha untuk menyelesaikannya..."
            strTryAgain = "Cuba lagi"

            //Month
            strMonthJanuarySingleSmall = "januari"
            strMonthFebruarySingleSmall = "februari"
            strMonthMarchSingleSmall = "mac"
            strMonthAprilSingleSmall = "april"
            strMonthMaySingleSmall = "mei"
            strMonthJuneSingleSmall = "jun"
            strMonthJulySingleSmall = "julai"
            strMonthAugustSingleSmall = "ogos"
            strMonthSeptemberSingleSmall = "september"
            strMontOctoberSingleSmall = "oktober"
            strMonthNovemberSingleSmall = "november"
            strMonthDecemberSingleSmall = "disember"

            //Create account
            strCreateAccount = "Buka akaun"
            strOpeningAccount = "Membuka akaun"
            strFollowSteps = "ikuti beberapa langkah"
            strEmail = "E-mel"
            strContinue = "Teruskan"
            strFullName = "Nama Penuh"
            strDateOfBirth = "Tarikh Lahir"
            strCountry = "Negara"
            strCity = "Bandar"
            strResidentalAddress = "Alamat tempat tinggal"
            strRegion = "Wilayah"
            strPostalCode = "Poskod"
            strPhoneNumber = "Nombor telefon"
            strPhoneNumberCode = "Kod"
            strPressAgainCreateAccount = "Tekan 'Kembali' sekali lagi untuk membatalkan pembukaan akaun"
            strAccountType = "Jenis Akaun"
            strLeverage = "Leverage"
            strCurrency = "Mata wang"
            strSwap = "Akaun Islamik (bebas-swap)"
            strAgreementWord = "perjanjian"
            // This takes a snapshot of strAgreementWord from the line above, so that assignment
            // has to stay in front of this one.
            strSwapAdvanced = "Dengan memilih pilihan ini, anda secara automatik menerima $strAgreementWord"
            strSubscribeAnalytics = "Langgan buletin analisis"
            strAffiliateCode = "Kod Afiliasi"
            strAgreeOne = "Saya bersetuju dengan"
            strAgreeTwoWord = "Perjanjian Tawaran Awam"
            // strAgreeTwo is a copy of strAgreeTwoWord taken at this moment. Reassigning
            // strAgreeTwoWord later would leave strAgreeTwo unchanged.
            strAgreeTwo = "$strAgreeTwoWord"
            strUpdateData = "Kemaskini data"

            //No Deals
            strNoDealsTitle = "Masih tiada tawaran"
            strNoDealsAdvanced = "Anda boleh membuka tawaran melalui Terminal Dagangan."
            strNoDealsButton = "Pergi ke Terminal"

            //No Finance
            strNoFinanceTitle = "Tiada transaksi kewangan"
            strNoFinanceAdvanced = "Untuk memulakan perdagangan, anda perlu membuat pendepositan ke akaun dagangan anda."
            strNoFinanceButton = "Membuat pendepositan"

            //Dialog Insta Terminal
            strInstaTerminal = "Terminal PrinoRix"
            strInstaTerminalDescription = "Untuk memproses tawaran, anda perlu memasang Terminal PrinoRix. Adakah anda ingin memasangnya sekarang?"
            strGetItOnGooglePlay = "Dapatkannya di Google Play"
            strDontGetOnGooglePlay = "Saya tidak mahu memasangnya"

            //Dialog Insta Verify
            strInstaVerify = "InstaVerify"
            strInstaVerifyDescription = "Anda boleh mengesahkan akaun anda di aplikasi InstaVerify kami. Adakah anda ingin memasangnya sekarang?"

            //TextFinance
            strWithdrawal = "Pengeluaran"
            strDeposited = "Pendepositan"
            strFinanceBalanceChange = "Perubahan baki akaun"
            strFinanceOperationDetails = "Butiran operasi"
            strFinanceComment = "Ulasan:"
            strFinanceTicketNumber = "Nombor tiket:"
            strFinanceStatus = "Status:"
            strFinanceCompleted = "Transaksi selesai"
            // %ACCOUNT%, %MONEY% and %DATE% are literal text, not Kotlin templates. A translation
            // has to keep each token spelled exactly as written. strFinanceTextDown on the next
            // line uses the same three tokens.
            strFinanceTextUp = "Baki akaun %ACCOUNT% telah ditambah sebanyak %MONEY% pada %DATE%."
            strFinanceTextDown = "Baki akaun %ACCOUNT% telah ditolak sebanyak %MONEY% pada %DATE%."

            //Personal Offer
            strPersonalOffer = "Tawaran Peribadi"

            //Website Menu
            strWebsiteMenu = "Kabinet Pelanggan Versi Web"

            //Update Needed
            strUpdateNeededOne = "Kemas kini diperlukan"
            // %APP_VERSION% is a literal token, not a Kotlin template, so keep its spelling exact.
            // The next line uses the same token for the version that is now available.
            strUpdateNeededTwo = "Pada masa ini anda menggunakan versi aplikasi %APP_VERSION% lama yang tidak lagi disokong."
            strUpdateNeededThree = "Versi %APP_VERSION% kini tersedia."
            strUpdateNeededFour = "Sila pasang kemas kini."
            strUpdateNeededFive = "Kemas kini"

            //Trade Info
            strWouldYouLikeCloseDeal = "Adakah anda ingin menutup persanan?"
            strWouldYouLikeDeleteOrder = "Adakah anda ingin memadam pesanan?"
            strConfirm = "Sahkan"
            strYourProfit = "Keuntungan anda ialah:"
            strYourLoss = "Kerugian anda ialah:"
            strDeleteOrder = "Padam pesanan"

            //Instruction steps
            strStep1 = "Langkah 1"
            strStep2 = "Langkah 2"
            strStep3 = "Langkah 3"

            //ChangeTheme
            strChangeTheme = "Tukar Warna Antara muka"
            strChangeThemeTop = "Anda boleh menukar skema warna pada antara muka aplikasi. Pilih tema yang anda suka dari pilihan di bawah."
            // Both theme texts say the app must be restarted before a new colour scheme applies.
            strChangeThemeBottom = "Setelah menukar skema warna, anda perlu memulakan semula aplikasi."
            strChangeThemeChanged = "Anda telah mengubah skema warna aplikasi. Anda dikehendaki untuk memulakan semula aplikasi. Adakah anda mahu meneruskan?"
            strChangeThemeRestart = "Memulakan semula"

            //Native pages
            strNoDataYet = "Belum ada data..."

            //Secure web pages
            strLoadSecure = "Tindakan berikutnya memerlukan sambungan selamat tambahan. Ia mungkin mengambil sedikit masa, adakah anda ingin meneruskannya?"
            strMobileTrader = "Mobile Trader"

            //Replenishment Methods Screen
            strChoosePayment = "Sila pilih salah satu kaedah pindahan wang di bawah. Sambungan selamat akan dijalinkan."

            //Redirect Dialogs
            strRedirectWebBrowserTitle = "Arah Semula Penyemak Imbas Web"
            strRedirectWebBrowserSubTitle = "Adakah anda ingin meneruskan dalam Penyemak Imbas Web? Sekiranya anda sudah menyelesaikan beberapa langkah, anda perlu mengulanginya di penyemak imbas anda. Sambungan selamat akan dimulakan, mungkin mengambil sedikit masa."

            //Performed payments
            strPerformedPaymentNotifyTitle = "Pemberitahuan Pembayaran Yang Dilaksanakan"

            //PAMM
            strPammSystemTitle = "Sistem PAMM"

            //ForexCopy
            strForexCopySystemTitle = "Sistem ForexCopy"

            //Quotes Archive
            strQuotesArchiveTitleTitle = "Arkib Sebut Harga"

            //Multiple accounts
            strChangeTradingAccount = "Tukar Akaun Dagangan"
            strAddNewAccount = "Tambah akaun baru"
            strOpenNewAccount = "Buka akaun baru"
            // %FIRST_ACCOUNT% and %SECOND_ACCOUNT% are literal tokens, not Kotlin templates. Both
            // must survive any rewording with their spelling unchanged.
            strChangeAccountAsk = "Adakah anda ingin menukar akaun dagangan %FIRST_ACCOUNT% menjadi %SECOND_ACCOUNT%?"
            // This is the unlink prompt for the last remaining account, which sends the user to
            // the login screen. strChangeAccountUnlink covers unlinking when other accounts
            // remain.
            strChangeAccountLast = "Adakah anda ingin nyahpaut akaun terakhir? Anda akan diarahkan ke skrin log masuk."
            strChangeAccountUnlink = "Adakah anda ingin nyahpaut akaun anda? Sesi log masuk anda akan hilang."
            strChangeAccountSetName = "Anda boleh menetapkan nama untuk akaun dagangan anda."
            strRenameAccount = "Namakan semula akaun"
            strUnlinkAccount = "Nyahpaut akaun"
            strUnlink = "Nyahpaut"
            strAddAccountEmptyTitle = "Anda harus menambahkan nama untuk akaun anda."
            strAddAccountAlreadyAddedTitle = "Akaun ini telah ditambahkan."
            strAddAccountEnterDataTile = "Sila kemukakan data akaun dagangan anda yang sedia ada."
            strAddAccountNumber = "Nombor akaun:"
            strAddAccountPassword = "Kata laluan akaun:"
            strAddAccountTitle = "Tajuk (idea sendiri)"
            strAddAccountCheck = "Kelayakan akaun sedang disemak... Sila tunggu sebentar."

            //Open new account
            strOpenAccountInfo = "Anda boleh menyalin data peribadi sedia ada dari akaun yang sudah anda akses, atau membuat yang baru."
            strOpenAccountFromScratch = "Sepenuhnya baru"
            strOpenAccountCopyData = "Salin yang sedia ada"
            strNext = "Seterusnya"
            strBack = "Kembali"
            strOpenAccountAreYouSure = "Adakah anda pasti ingin membatalkan? Semua data yang diisi secara berperingkat akan hilang."
            strOpenAccountCopyDataProcess = "Salin data dari akaun yang sedia ada"
            // Each step label hard-codes the total of 4. Adding or removing a step means editing
            // all four strings.
            strOpenAccountStepOne = "Langkah 1 dari 4"
            strOpenAccountStepTwo = "Langkah 2 dari 4"
            strOpenAccountStepThree = "Langkah 3 dari 4"
            strOpenAccountStepFour = "Langkah 4 dari 4"
            strOpenAccountCancel = "Tamatkan proses pembukaan akaun"

            //Logout
            strLogoutText = "Anda akan log keluar, tetapi anda mempunyai banyak sesi log masuk aktif. Adakah anda ingin log keluar sesi semasa, atau log keluar semuanya?"
            strLogoutCurrent = "Log keluar akaun semasa"
            strLogoutAll = "Log keluar semua akaun"
            // This confirms logging out of all accounts, which discards all stored login data.
            // strLogountCurrentChooseNew covers leaving only the current account.
            strLogoutAllAreYouSure = "Adakah anda pasti ingin log keluar? Semua data pengesahan akan hilang, anda akan diarahkan ke skrin log masuk."
            strLogountCurrentChooseNew = "Anda akan log keluar dari akaun semasa. Apakah akaun yang anda ingin log masuk sebagai ganti?"
            strProceed = "Teruskan"

            //Personal data checks
            strCheckingPersonalData = " Kami perlu mengesahkan data anda. Proses mungkin mengambil sedikit masa..."
            strCheckingPersonalDataNoInternet = " Sila semak sambungan internet anda. Kami memerlukan anda untuk berada dalam talian."
            strCheckingPersonalDataEmailWrongDomain = " Harap maaf, alamat e-mel yang dinyatakan mempunyai bahagian domain yang tidak disokong atau tidak sah. Sila, buat pilihan yang lain."
            strCheckingPersonalDataEmailTotallyWrong = " Harap maaf, e-mel yang dinyatakan bukan dalam format yang diperlukan untuk alamat e-mel. Sila perbetulkan kesilapan."

            //EU dialog
            strIsEuDialogChecking = " Sebelum membuka akaun dagangan, kami perlu memastikan bahawa perkhidmatan kami tersedia untuk anda. Ia mungkin mengambil sedikit masa..."
            strIsEuDialog = " Adakah anda pemastautin Kesatuan Eropah? Untuk membuka akaun dagangan, sila ikuti pautan di."
            strIsEuDialogNonEu = "Saya bukan pemastautin EU"

            //Trades misc
            strCloseDealErrorSome = " Beberapa ralat berlaku semasa menutup tawaran dagangan itu."
            strCloseDealErrorSessionTime = " Pelanggaran waktu sesi dagangan. Anda tidak boleh menutup tawaran dagangan ini buat masa ini. Sila, teruskan apabila pasaran dibuka."

            //New account utilities
            strUnknownServer = " pelayan tidak diketahui "
            strUnknownAccountClass = "KATEGORI TIDAK DIKETAHUI"

            //Personal data
            strNotAvailableForDemo = "Harap maaf, ciri ini tidak tersedia buat masa ini untuk akaun demo."
            strNotAvailableForEU = " Harap maaf, ciri ini tidak tersedia untuk akaun EU pada masa ini."
            strNotAvailableWithdrawalDemo = " Anda tidak boleh mengeluarkan dana dari akaun demo kerana mempunyai baki maya."
            // The text says manual edits are blocked once the verification level is above 0,
            // because a change would need verification again.
            strEditPersonalDataImpossible = " Anda tidak boleh menyunting data peribadi anda secara manual dengan peringkat pengesahan di atas 0 kerana ia memerlukan pengesahan baru."
            strEditPersonalDataImpossibleEU = " Anda tidak boleh menyunting data peribadi anda secara manual pada akaun pemastautin EU."
            strEditPersonalDataImpossibleDemo = "Berikut adalah bahagian Data Peribadi anda. Pada akaun demo, hanya terdapat beberapa ruangan yang tersedia dan tidak perlu mengubahnya. Walau bagaimanapun, pada akaun nyata anda perlu memperkenalkan diri dan menjalani pengesahan."
            // The text ends in ": " with a trailing space, so a level appended directly after it
            // stays separated from the colon.
            strEditPersonalDataVerificationLevel = " Peringkat pengesahan semasa anda adalah: "
            // This also embeds $strSupportTeam at assignment time. It depends on strSupportTeam
            // being set earlier in this same function, under "Change language menu", not on any
            // later value.
            strEditPersonalDataContactSupport = "Hubungi kami <span style='color: #blue;'>$strSupportTeam</span> untuk meneruskan perubahan yang diperlukan."
            strEditPersonalDataSuccess = " Data peribadi anda telah berjaya dikemas kini."
            strEditPersonalDataSave = " Anda telah mengemas kini beberapa ruangan dalam data peribadi anda. Adakah anda ingin menyimpan perubahan?"
            strEditPersonalDataValue = " Data ini boleh dikemaskini hanya dengan permintaan kepada Kumpulan Sokongan kami."
            strEditPersonalTradingServerTitle = " Pelayan dagangan anda adalah:"
            strEditPersonalTradingServerCopy = " Alamat pelayan dagangan berjaya disalin ke clipboard."
            strEditPersonalPEP = " Adakah anda seorang yang terdedah secara politik?"
            strEditPersonalPEPYes = "Ya"
            strEditPersonalPEPNo = "Tidak"
            strVerificationNotDefined = "Tahap pengesahan tidak ditentukan"
        }
    }
}
