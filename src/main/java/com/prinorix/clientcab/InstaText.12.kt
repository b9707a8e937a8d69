package com.prinorix.clientcab

/**
 * Holds interface text at companion level. One call to AssignLanguageId changes the text seen by
 * every reader of these fields, and no instance of the class is needed.
 */
class InstaText {
    companion object {

        // Sets every interface string to its Indonesian text.
        fun AssignLanguageId() {
                    // Each call overwrites the shared fields in place. A field not assigned in
                    // this function keeps the text of whichever language was set before it. Any
                    // new interface string therefore needs its own line here, or it will show up
                    // in the previous language.
                    strLanguage = "Bahasa"

                    strLogin = "Login Kabinet"
                    strTitle = "PrinoRix"
                    strSignInContinue = "Masuk untuk melanjutkan"
                    strLoginFail = "Login salah. Harap periksa data Anda."
                    strLoginInput = "Nomor Akun"
                    strPasswordInput = "Password"
                    strHelloText = "Selamat Datang!"
                    strRegisterText = "Buka Account"
                    // This is HTML markup with escaped double quotes. Each \" must stay escaped,
                    // or the Kotlin string literal ends early and the file no longer compiles.
                    strLoadingWait ="<p style=\"text-align: center\">Memuat Kabinet PrinoRix... <br>Dapat memakan waktu lama.</p>"
                    strOk = "OK"
                    strCancel = "Batal"
                    strChangeLanguage =
                        "Apakah Anda ingin mengubah bahasa? Anda harus login kembali."

                    strPinCheckBox = "Atur kode PIN untuk akses cepat"
                    strEnterPinCode = "Masukkan kode PIN"
                    strPinCantRemember = "Lupa"
                    strPinCreate = "Buat kode PIN Anda"
                    strPinWrong = "Kode PIN tidak sesuai"
                    strPinSuccessful = "Kode PIN berhasil"
                    strPinRepeat = "Ulangi Kode PIN yang dimasukkan sebelumnya"
                    strLogOut = "Keluar"

                    strTabLogIn = "Login"
                    strTabNews = "Berita"
                    strTabContacts = "Hubungi Kami"
                    strTabNotifications = "Notifikasi"
                    strMonthJanuary = "Januari"
                    strMonthFebruary = "Februari"
                    strMonthMarch = "Maret"
                    strMonthApril = "April"
                    strMonthMay = "Mei"
                    strMonthJune = "Juni"
                    strMonthJuly = "Juli"
                    strMonthAugust = "Agustus"
                    strMonthSeptember = "September"
                    strMontOctober = "Oktober"
                    strMonthNovember = "November"
                    strMonthDecember = "Desember"
                    strIn = "Masuk"
                    strDialogPinFirst = "Apakah Anda yakin ingin masuk ke jendela login?"
                    strDialogPinSecond = "Kode PIN akan disetel ulang dan Anda akan keluar."
                    strDialogPinYes = "Saya yakin"
                    strDialogPinNo = "Jangan!"
                    strTechnicalSupport = "DUKUNGAN TEKNIS"
                    strClientRelationsDepartment = "DEPARTEMEN HUBUNGAN KLIEN"
                    strFinanceDepartment = "DEPARTEMEN KEUANGAN"
                    strDealerDepartment = "DEPARTEMEN DEALER"
                    strPartnerRelationsDepartment = "DEPARTEMEN HUBUNGAN MITRA"
                    // The trailing space separates the label from a value such as
                    // strWorkingTimeValue1 or strWorkingTimeValue2 placed right after it.
                    strWorkingTime = "Waktu kerja: "
                    strWorkingTimeValue1 = "24 JAM"
                    // The hours are fixed text given in UTC+0. Nothing here converts them to the
                    // device's time zone.
                    strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"
                    strLoadingDialogTitle = "Memuat, harap tunggu..."
                    strLoadingDialogSubtitle = "Menerima data di akun trading..."

                    strTabStats = "Statistik saya"
                    strTabDeals = "Transaksi"
                    strTabServices = "Layanan"
                    strVerificationLevelMenu = "Level Verifikasi"
                    strUpThisMenu = "Naikkan"
                    strChangePersonalInformationMenu = "Informasi Pribadi"
                    strChangeLeverageMenu = "Ubah Leverage"
                    strChangePasswordMenu = "Ubah Password"
                    strChangeSwapMenu = "Ubah Swap"
                    strChangeLanguageMenu = "Ubah Bahasa"
                    strLogOutMenu = "Keluar"
                    strPressAgain = "Tekan 'Kembali' lagi untuk keluar dari Kabinet Klien"
                    strTabFinance = "Keuangan"
                    strDialogSecure = "Memuat Koneksi Aman..."
                    strTextChangeLanguageTop =
                        "Pilih bahasa aplikasi yang Anda sukai dari daftar di bawah."
                    strSupportTeam = "Tim Support"
                    // This concatenation reads strSupportTeam at the moment of assignment, so
                    // strSupportTeam has to be set first, as it is just above. If it were moved
                    // below, the sentence would embed whatever team name the previous language
                    // left behind. A later change to strSupportTeam does not update this string
                    // once it is built.
                    strTextChangeLanguageBottom =
                        "<span style='color: #red;'>Tidak menemukan bahasa Anda dalam daftar?</span> Jangan terburu-buru meninggalkan umpan balik negatif! Kami sedang berusaha untuk bahasa tambahan. Hubungi<span style='color: #blue;'>" + strSupportTeam + "</span> kami untuk untuk lebih jelasnya."

                    strDepositMoney = "Uang Deposit"
                    strWidthdrawMoney = "Uang Withdraw"
                    strBalance = "Saldo"
                    strEquity = "Ekuitas"
                    strTitalProfit = "Total Keuntungan"
                    strMarginFree = "Bebas Margin"
                    strDeals = "Transaksi"
                    strVolume = "Volume"
                    strCurrent = "Saat ini"
                    strExecuted = "Dieksekusi"
                    strPreferredTradingInstruments = "Instrumen trading pilihan"
                    strBuyPositions = "Posisi beli"
                    strSellPositions = "Posisi jual"
                    strOther = "Lainnya"
                    strBonuses = "Bonus"
                    strNoBonusesFound = "Tidak ada bonus aktif"
                    strGetBonusNow = "DAPATKAN BONUS SEKARANG"
                    strProfitableDeals = "Menguntungkan"
                    strLossDeals = "Loss"

                    strSwapHeader =
                        "Layanan akun bebas Swap ditujukan untuk trader yang menggunakan sistem trading yang tidak memperhitungkan dampak swap atau klien yang tidak dapat menggunakan " +
                                "swap karena keyakinan agama mereka. Ini menentukan nama sekunder dari jenis akun ini: \"Akun Islami. \" " +
                                "Dalam transisi ke sistem bebas swap, semua syarat dan ketentuan trading yang dari akun tipe Standar atau Eurica tetap utuh. " +
                                "Saat melakukan transaksi menggunakan akun bebas swap untuk pasangan mata uang apa pun, dalam melakukan transisi posisi selama tengah malam, " +
                                "trader tidak mendapatkan atau kehilangan jumlah berapa pun, terlepas dari volume posisi. Bahkan memegang transaksi untuk waktu yang lama, " +
                                "trader dapat yakin bahwa hanya pelaksanaan nilai tukar untuk interval waktu yang ditentukan yang akan mempengaruhi hasil transaksi."


                    strSwapBottomAgreement = "Perjanjian tentang Pemberian Akun tanpa Swap"
                    // This needs strSwapBottomAgreement to be assigned first, which the line just
                    // above does. The agreement title is wrapped in escaped quotes, so the
                    // sentence ends with the quoted title followed by a period.
                    strSwapBottom =
                        "Opsi bebas swap dapat dipilih saat registrasi akun trading. Untuk tambahan opsi ini ke akun trading yang sudah dibuka, perlu untuk menghubungi departemen dukungan. " +
                                "Untuk mengubah akun trading Anda menjadi akun bebas swap, Anda harus menerima \"" + strSwapBottomAgreement + "\"."

                    strSwapEnabled = "Bebas Swap yang diaktifkan"
                    strSwapDisabled = "Bebas Swap yang dinonaktifkan"
                    strSelected = "Terpilih"
                    strApplyingSettings = "Menerapkan pengaturan..."

                    strChangeTypeMenu = "Ubah Jenis Akun"
                    // The two pieces are joined with +, and the first one ends with a space so the
                    // sentences stay apart.
                    strChangeTypeTop =
                        "Untuk membantu para trader membuat strategi trading yang sukses, dua jenis akun dikembangkan oleh spesialis Departemen Dealer PrinoRix. " +
                                "Jenis akun trading dibedakan berdasarkan metode accounting spread dan komisi, yang dipilih oleh trader yang membuka akun."
                    strChangeTypeBottom_1 = "Akun Trading Insta.Standard"
                    strChangeTypeBottom_2 =
                        "Jenis akun ini relevan untuk persyaratan trading standar di pasar Forex dan berfungsi tanpa biaya. " +
                                "Setelah trader mendapatkan akses ke semua instrumen trading, ia membayar spread tetap (fixed spread) yang mengatur trading.\n\n" +
                                "Insta.Standard Akun berfungsi untuk semua jenis trader dan memungkinkan trading diselesaikan dengan spread klasik dan tanpa biaya. " +
                                "Keuntungan utama dari jenis akun ini adalah universal, karena seorang trader dapat sering mengubah leverage trading dan bekerja dengan ukuran deposit yang nyaman baginya."
                    strChangeTypeBottom_3 = "Akun Trading Insta.Eurica"
                    strChangeTypeBottom_4 =
                        "Akun jenis ini tidak memerlukan pembayaran spread apa pun saat membuka trading. Untuk sebagian besar instrumen mata uang dari akun Insta.Eurica, spread " +
                                "nol diterapkan, karena itu harga BID selalu sama dengan harga ASK. Perlu dicatat bahwa harga yang ditawarkan berjalan lebih tinggi dari harga " +
                                "BID (berdasarkan hal tersebut grafik di terminal trading direncanakan) setengah dari spread standar untuk instrumen trading tertentu yang dibulatkan " +
                                "ke nilai integralnya.\n\n" +
                                "Jenis akun ini direkomendasikan untuk pemula karena tidak perlu mempertimbangkan spread dalam kasus penggunaan pending order: pending order dijalankan " +
                                "tepat ketika harga mencapai nilainya jika spread sama dengan 0."

                    strLastMonth = "Bulan lalu"
                    strLastHalfYear = "Enam bulan lalu"
                    strLastYear = "Tahun lalu"


                    // This contains an HTML span and <br> tags spread over several concatenated
                    // pieces. Each opening span has to keep its closing tag within the joined
                    // text, or the styling runs on into the rest of the paragraph.
                    strChangeLeverageTop_1 = "<span style='color: #blue;'>Leverage</span> adalah uang yang dipinjam trader dari broker dengan keamanan atau " +
                            "margin tertentu. Berbeda dengan kredit bank, ukuran kredit margin bisa melebihi jumlah sekuritas sebesar sepuluh atau bahkan ribuan kali lipat. " +
                            "Jadi, ukuran leverage bisa, misalnya, 1:50, 1:100 atau 1:500.<br> <br> " +
                            "Jelas, leverage adalah alat forex berguna yang memungkinkan seorang trader untuk membuka transaksi dengan jumlah yang sangat besar. " +
                            "Dalam kasus trading yang menang, profit yang diperoleh akan jauh lebih tinggi daripada yang bisa dihasilkan oleh trader, menginvestasikan modalnya sendiri."

                    // The suffix does not follow the leverage size. Here _3 holds 1:100 and _2
                    // holds 1:500, and _2 is assigned after _3.
                    strChangeLeverageTop_3 = "Leverage 1:100"
                    strChangeLeverageTop_2 = "Leverage 1:500"

                    strChangeLeverageBottom_1 =
                        "<span style='color: #red;'>Perhatian!</span> Saat mengurangi leverage, margin Anda akan meningkat untuk posisi terbuka saat ini; jika leverage dinaikkan, margin Anda akan diturunkan. "
                    strChangeLeverageBottom_2 =
                        "<span style='color: #blue;'>Leverage Anda saat ini:</span>"
                    strChangeLeverageBottom_3 = "Pilih leverage baru:"

                    strChangesApply = "Terapkan perubahan"

                    strChangeInfoTop =
                        "Anda dapat mengubah informasi pribadi Anda hanya dengan menghubungi dukungan."
                    strChangeInfoImpossible = "Tidak dapat diubah sekarang"
                    strChangeInfoName = "Nama Anda"
                    strChangeInfoDate = "Tanggal Lahir"
                    strChangeInfoPhone = "Nomor telepon"
                    strChangeInfoCountry = "Negara"
                    strChangeInfoState = "Provinsi"
                    strChangeInfoCity = "Kota"
                    strChangeInfoStreet = "Jalan"
                    strChangeInfoZip = "Kode Pos"
                    strChangeInfoBottom =
                        "<span style='color: #red;'>Perhatian!</span> Perubahan dalam data pribadi akan membuat akun Anda tidak diverifikasi. Verifikasi harus dilakukan lagi."

                    strOpenTradesVolume = "Volume:"
                    strOpenTradesPrice = "Harga terbuka:"
                    strOpenTradesTicket = "Nomor Tiket:"
                    strOpenTradesSwaps = "Swap:"
                    strOpenTradesCloseDeal = "Tutup transaksi"

                    strOpenTradesBuy = "Beli"
                    strOpenTradesSell = "Jual"
                    strOpenTradesBuyStop = "Beli Stop"
                    strOpenTradesSellStop = "Jual Stop"
                    strOpenTradesBuyLimit = "Beli Limit"
                    strOpenTradesSellLimit = "Jual Limit"
                    strOpenTradesPending = "Tertunda"

                    strCurrentTrades = "Trading saat ini"
                    strClosedTrades = "Trading penutupan"

                    strOpenTime = "Waktu buka:"
                    strCloseTime = "Waktu tutup:"
                    strComment = "Komentar:"

                    strCopied = "Disalin"
                    strStrThereAreOpenedOrders =
                        "Ada trading terbuka di akun Anda, harap tutup semua trading Anda dan batalkan semua pending order."
                    strSuccess = "Berhasil"
                    strError = "Terjadi kesalahan"
                    strLostConnectionOne = "Kehilangan koneksi ke server"
                    strLostConntectionTwo = "Periksa koneksi internet Anda dan coba lagi..."
                    strRefresh = "Refresh"
                    strServerErrorOne = "Terjadi kesalahan..."
                    strServerErrorTwo =
                        "Kami telah mengetahui masalah tersebut dan sedang berusaha menyelesaikannya..."
                    strTryAgain = "Coba lagi"

                    // In this language these hold the same text as the month fields above. They
                    // are still separate fields, so editing one set does not change the other.
                    strMonthJanuarySingleSmall = "Januari"
                    strMonthFebruarySingleSmall = "Februari"
                    strMonthMarchSingleSmall = "Maret"
                    strMonthAprilSingleSmall = "April"
                    strMonthMaySingleSmall = "Mei"
                    strMonthJuneSingleSmall = "Juni"
                    strMonthJulySingleSmall = "Juli"
                    strMonthAugustSingleSmall = "Agustus"
                    strMonthSeptemberSingleSmall = "September"
                    strMontOctoberSingleSmall = "Oktober"
                    strMonthNovemberSingleSmall = "November"
                    strMonthDecemberSingleSmall = "Desember"

                    strCreateAccount = "Buat akun"
                    strOpeningAccount = "Membuka akun"
                    strFollowSteps = "Ikuti beberapa langkah"
                    strEmail = "E-mail"
                    strContinue = "Lanjutkan"
                    strFullName = "Nama Lengkap"
                    strDateOfBirth = "Tanggal Lahir"
                    strCountry = "Negara"
                    strCity = "Kota"
                    strResidentalAddress = "Alamat tempat tinggal"
                    strRegion = "Wilayah"
                    strPostalCode = "Kode Pos"
                    strPhoneNumber = "Nomor Telepon"
                    strPhoneNumberCode = "Kode"
                    strPressAgainCreateAccount = "Tekan 'Kembali' lagi untuk membatalkan pembukaan akun"
                    strAccountType = "Jenis Akun"
                    strLeverage = "Leverage"
                    strCurrency = "Mata Uang"
                    strSwap = "Akun Islami (bebas swap)"
                    strAgreementWord = "Perjanjian"
                    // strAgreementWord has to be assigned before this line. The result holds the
                    // text as it is at this point, giving "Dengan memilih opsi ini, Anda secara
                    // otomatis menerima Perjanjian".
                    strSwapAdvanced =
                        "Dengan memilih opsi ini, Anda secara otomatis menerima " + strAgreementWord
                    strSubscribeAnalytics = "Berlangganan buletin analitik"
                    strAffiliateCode = "Kode Afiliasi"
                    strAgreeOne = "Saya menyetujui"
                    strAgreeTwoWord = "Perjanjian penawaran umum"
                    // This takes the value strAgreeTwoWord holds right now, so the line above must
                    // stay before it. After this line both fields carry the same text.
                    strAgreeTwo = strAgreeTwoWord.toString()
                    strUpdateData = "Perbarui data"
                    strNoDealsTitle = "Belum ada transaksi"
                    strNoDealsAdvanced = "Anda dapat membuka transaksi melalui Terminal Trading."
                    strNoDealsButton = "Ke Terminal"
                    strNoFinanceTitle = "Tidak ada transaksi keuangan"
                    strNoFinanceAdvanced =
                        "Untuk memulai trading, Anda perlu mendanai akun trading Anda."
                    strNoFinanceButton = "Buat deposit"
                    strInstaTerminal = "Terminal PrinoRix"
                    strInstaTerminalDescription =
                        "Untuk memproses transaksi, Anda perlu menginstal Terminal PrinoRix. Apakah Anda ingin melakukannya sekarang?"
                    strGetItOnGooglePlay = "Dapatkan di Google Play"
                    strDontGetOnGooglePlay = "Tidak, saya tidak ingin menginstal"
                    strInstaVerify = "InstaVerify"
                    strInstaVerifyDescription =
                        "Anda dapat memverifikasi akun Anda di aplikasi InstaVerify kami. Apakah Anda ingin menginstalnya sekarang?"
                    strWithdrawal = "Withdrawal"
                    strDeposited = "Didepositkan"
                    strFinanceBalanceChange = "Perubahan saldo akun"
                    strFinanceOperationDetails = "Rincian operasi"
                    strFinanceComment = "Komentar:"
                    strFinanceTicketNumber = "Nomor tiket:"
                    strFinanceStatus = "Status:"
                    strFinanceCompleted = "Transaksi selesai"
                    strFinanceTextUp =
                        "Saldo akun %ACCOUNT% telah diisi %MONEY% ulang pada tanggal %DATE%."
                    strFinanceTextDown =
                        "Saldo akun %ACCOUNT% dikurangi sebesar %MONEY% pada tanggal %DATE%."
                    strPersonalOffer = "Penawaran Pribadi"
                    strWebsiteMenu = "Versi Web Kabinet Klien"
                    strUpdateNeededOne = "Pembaruan diperlukan"
                    strUpdateNeededTwo =
                        "Anda saat ini menggunakan versi usang %APP_VERSION% dari aplikasi yang tidak lagi didukung."
                    strUpdateNeededThree = "Versi %APP_VERSION% tersedia."
                    strUpdateNeededFour = "Silakan, instal pembaruan."
                    strUpdateNeededFive = "Perbarui"
                    strWouldYouLikeCloseDeal = "Apakah anda ingin menutup transaksi?"
                    strWouldYouLikeDeleteOrder = "Apakah anda ingin menghapus pesanan?"
                    strConfirm = "Konfirmasi"
                    strYourProfit = "Keuntungan anda adalah:"
                    strYourLoss = "Kerugian anda adalah:"
                    strDeleteOrder = "Hapus pesanan"
                    strStep1 = "Langkah 1"
                    strStep2 = "Langkah 2"
                    strStep3 = "Langkah 3"
                    strChangeTheme = "Ubah Warna Antarmuka"
                    strChangeThemeTop =
                        "Anda dapat mengubah skema warna antarmuka aplikasi. Pilih tema di bawah ini yang Anda suka."
                    strChangeThemeBottom =
                        "Setelah mengubah skema warna, Anda harus memulai ulang aplikasi."
                    strChangeThemeChanged =
                        "Anda telah mengubah skema warna aplikasi. Anda perlu memulai ulang aplikasi. Apakah Anda ingin melanjutkan?"
                    strChangeThemeRestart = "Mulai ulang"
                    strNoDataYet = "Data belum ditemukan..."
                    strLoadSecure =
                        "Tindakan berikut membutuhkan keamanan koneksi tambahan. Mungkin diperlukan waktu beberapa saat, apakah Anda ingin melanjutkan?"
                    strMobileTrader = "Mobile Trader"
                    strChoosePayment =
                        "Pilih salah satu metode transfer uang di bawah ini. Koneksi aman akan dibentuk."
                    strRedirectWebBrowserTitle = "Pengalihan Browser Web"
                    strRedirectWebBrowserSubTitle =
                        "Apakah Anda ingin melanjutkan di Browser Web? Jika Anda telah menyelesaikan beberapa langkah, maka Anda perlu mengulanginya di browser Anda. Sambungan aman akan dimulai, mungkin membutuhkan beberapa lama."
                    strPerformedPaymentNotifyTitle = "Menampilkan Pemberitahuan Pembayaran"
                    strPammSystemTitle = "Sistem PAMM"
                    strForexCopySystemTitle = "Sistem ForexCopy"
                    strQuotesArchiveTitleTitle = "Arsip Kuotasi"
                    strChangeTradingAccount = "Mengubah Akun Trading"
                    strAddNewAccount = "Menambahkan akun baru"
                    strOpenNewAccount = "Membuka akun baru"
                    strChangeAccountAsk =
                        "Apakah Anda ingin mengubah akun trading %FIRST_ACCOUNT% menjadi %SECOND_ACCOUNT%?"
                    strChangeAccountLast =
                        "Apakah Anda ingin membatalkan tautan akun terakhir? Anda akan diarahkan ke tampilan login."
                    strChangeAccountUnlink =
                        "Apakah Anda ingin membatalkan tautan akun Anda? Sesi login Anda akan hilang."
                    strChangeAccountSetName = "Anda dapat mengatur nama untuk akun trading Anda."
                    strRenameAccount = "Ganti nama akun"
                    strUnlinkAccount = "Batalkan tautan akun"
                    strUnlink = "Batalkan tautan"
                    strAddAccountEmptyTitle = "Anda harus menambahkan nama untuk akun Anda."
                    strAddAccountAlreadyAddedTitle = "Akun ini sudah ditambahkan."
                    strAddAccountEnterDataTile = "Tuliskan data akun trading Anda yang sudah ada."
                    strAddAccountNumber = "Nomor akun:"
                    strAddAccountPassword = "Password akun:"
                    strAddAccountTitle = "Judul (tentukan sendiri)"
                    strAddAccountCheck = "Memeriksa kredensial akun... Harap tunggu."
                    strOpenAccountInfo =
                        "Anda dapat menyalin data pribadi yang ada dari akun yang aksesnya sudah Anda miliki, atau membuat yang benar-benar baru."
                    strOpenAccountFromScratch = "Benar-benar baru"
                    strOpenAccountCopyData = "Salin yang sudah ada"
                    strNext = "Berikutnya"
                    strBack = "Kembali"
                    strOpenAccountAreYouSure =
                        "Apakah Anda yakin ingin membatalkan? Semua data yang telah diisi akan hilang."
                    strOpenAccountCopyDataProcess = "Salin data dari akun yang sudah ada"
                    // The total of 4 steps is written into each of these four strings. Changing
                    // the number of steps means editing all of them together with their wording.
                    strOpenAccountStepOne = "Langkah 1 dari 4"
                    strOpenAccountStepTwo = "Langkah 2 dari 4"
                    strOpenAccountStepThree = "Langkah 3 dari 4"
                    strOpenAccountStepFour = "Langkah 4 dari 4"
                    strOpenAccountCancel = "Hentikan proses pembukaan akun"
                    strLogoutText =
                        "Anda akan keluar, tetapi Anda memiliki beberapa sesi login yang aktif. Apakah Anda ingin keluar hanya di sesi ini, atau semuanya?"
                    strLogoutCurrent = "Keluar dari akun ini"
                    strLogoutAll = "Keluar dari semua akun"
                    strLogoutAllAreYouSure =
                        "Apakah Anda yakin ingin keluar? Semua data otorisasi akan hilang, Anda akan diarahkan ke layar login."
                    strLogountCurrentChooseNew =
                        "Anda akan keluar dari akun ini. Akun mana yang ingin Anda masuki?"
                    strProceed = "Memproses"
                    strCheckingPersonalData =
                        "Kami perlu memverifikasi data anda. Mohon tunggu sebentar..."
                    strCheckingPersonalDataNoInternet =
                        "Periksa koneksi internet anda. Kami perlu anda online."
                    strCheckingPersonalDataEmailWrongDomain =
                        "Maaf, tapi alamat e-mail yang disertakan memiliki bagian domain yang tidak didukung atau tidak valid. Silakan, pilih yang lain."
                    strCheckingPersonalDataEmailTotallyWrong =
                        "Maaf, tapi e-mail yang disertakan tidak dalam format yang diperlukan untuk alamat e-mail. Silakan, koreksi kesalahannya."
                    strIsEuDialogChecking =
                        "Sebelum membuka akun trading, kami perlu memeriksa apakah layanan kami tersedia untuk anda. Mohon tunggu sebentar..."
                    strIsEuDialog =
                        "Apakah anda warga Uni Eropa? Untuk membuka akun trading, ikuti tautan."
                    strIsEuDialogNonEu = "Saya bukan warga UE"
                    strCloseDealErrorSome = "Terjadi error saat menutup transaksi."
                    strCloseDealErrorSessionTime =
                        "Waktu sesi trading telah habis. Anda tidak dapat menutup transaksi ini sekarang juga. Silakan, lanjutkan ketika pasar terbuka."
                    strUnknownServer = "server tidak diketahui"
                    strUnknownAccountClass = "KELAS TIDAK DIKETAHUI"
                    strNotAvailableForDemo =
                        "Maaf, fitur saat ini tidak tersedia untuk akun demo."
                    strNotAvailableForEU = "Maaf, fitur saat ini tidak tersedia untuk akun UE."
                    strNotAvailableWithdrawalDemo =
                        "Anda dapat menarik dana dari akun demo karena akun memiliki saldo virtual."
                    strEditPersonalDataImpossible =
                        "Anda tidak dapat mengubah data pribadi anda secara manual dengan level verifikasi di atas 0 karena itu akan membutuhkan verifikasi baru."
                    strEditPersonalDataImpossibleEU =
                        "Anda tidak dapat mengubah data pribadi anda secara manual pada akun warga UE."
                    strEditPersonalDataImpossibleDemo =
                        "Berikut adalah bagian Data Pribadi anda. Pada akun demo, hanya beberapa kolom yang tersedia dan tidak wajib diubah. Namun, pada akun live anda perlu memperkenalkan diri anda dan melalui proses verifikasi."
                    // The trailing space after the colon separates the label from the level value
                    // placed after it.
                    strEditPersonalDataVerificationLevel = "Level verifikasi anda saat ini: "
                    // This is also built from strSupportTeam, which is assigned far above, so the
                    // same ordering rule applies. Because both are built from the same field in
                    // one call, this sentence and strTextChangeLanguageBottom embed the same team
                    // name.
                    strEditPersonalDataContactSupport =
                        "Hubungi <span style='color: #blue;'>" + strSupportTeam + "</span> kami untuk memproses perubahan."
                    strEditPersonalDataSuccess = "Data pribadi anda berhasil diperbarui."
                    strEditPersonalDataSave =
                        "Anda telah memperbarui beberapa kolom dalam data pribadi anda. Simpan perubahan?"
                    strEditPersonalDataValue =
                        "data ini dapat diperbarui hanya melalui permintaan ke Tim Bantuan kami."
                    strEditPersonalTradingServerTitle = "Server trading anda:"
                    strEditPersonalTradingServerCopy =
                        "Alamat server trading berhasil disalin ke clipboard."
                    strEditPersonalPEP = "Apakah anda terlibat dalam dunia politik?"
                    strEditPersonalPEPYes = "Ya"
                    strEditPersonalPEPNo = "Tidak"
                    strVerificationNotDefined = "Tingkat verifikasi tidak ditentukan"
            }
    }
}
