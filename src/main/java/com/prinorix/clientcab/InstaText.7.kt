package com.prinorix.clientcab

/**
 * The texts are companion members, so the whole process shares one set of strings and no instance
 * of the class is needed to read them.
 */
class InstaText {
    companion object {

        // Fills the interface strings with their Russian texts.
                fun AssignLanguageRu() {
            // Each field is plainly overwritten, so calling this again does no harm and the last
            // call decides the texts. Only the few fields built from other fields depend on the
            // order of lines inside this body.
            strLanguage             = "Язык"
            strLogin                = "Войти в кабинет"
            strTitle                = "Кабинет клиента"
            strSignInContinue       = "Войдите, чтобы продолжить"
            strLoginFail            = "Ошибка логина. Пожалуйста, проверьте Ваши данные."
            strLoginInput           = "Счет"
            strPasswordInput        = "Пароль"
            strHelloText            = "Добро пожаловать!"
            strRegisterText         = "Открыть счет"
            // This value is HTML markup, not plain text. The inner quotes are escaped for Kotlin,
            // and <br> splits it into two lines. Shown as plain text, the tags would appear
            // literally.
            strLoadingWait          = "<p style=\"text-align: center\">Идет загрузка личного кабинета ИнстаФорекс... <br>Это может занять некоторое время.</p>"
            strOk                   = "OK"
            strCancel               = "Отмена"
            strChangeLanguage       = "Вы уверены, что хотите сменить язык? Вам будет необходимо войти в личный кабинет заново."
            strPinCheckBox          = "Установить PIN-код для быстрого доступа"
            strEnterPinCode         = "Введите PIN-код"
            strPinCantRemember      = "Не могу вспомнить"
            strPinCreate            = "Установите PIN-код"
            strPinWrong             = "Неправильный PIN-код"
            strPinSuccessful        = "PIN-код установлен успешно"
            strPinRepeat            = "Повторите PIN-код"
            strLogOut               = "Выйти"
            strTabLogIn             = "Войти"
            strTabNews              = "Новости"
            strTabContacts          = "Контакты"
            strTabNotifications     = "Сообщения"
            // These are genitive month forms, the ones Russian uses after a day number, as in "5
            // января". The nominative forms for standalone use are set further down under the
            // *SingleSmall names.
            strMonthJanuary			= "января"
            strMonthFebruary		= "февраля"
            strMonthMarch			= "марта"
            strMonthApril			= "апреля"
            strMonthMay				= "мая"
            strMonthJune			= "июня"
            strMonthJuly			= "июля"
            strMonthAugust			= "августа"
            strMonthSeptember   	= "сентября"
            strMontOctober			= "октября"
            strMonthNovember    	= "ноября"
            strMonthDecember   		= "декабря"

            // This is a single word, "в", kept on its own so it can be placed between other values
            // rather than embedded in a fixed sentence.
            strIn                   = "в"

            strDialogPinFirst       = "Вы уверены, что хотите перейти к экрану логина?"
            strDialogPinSecond      = "PIN-код будет сброшен и Вы выйдете из аккаунта."
            strDialogPinYes         = "Я уверен"
            strDialogPinNo          = "Нет"

            strTechnicalSupport             = "ТЕХНИЧЕСКАЯ ПОДДЕРЖКА"
            strClientRelationsDepartment    = "ОТДЕЛ ПО РАБОТЕ С КЛИЕНТАМИ"
            strFinanceDepartment            = "ФИНАНСОВЫЙ ОТДЕЛ"
            strDealerDepartment             = "ДИЛЕРСКИЙ ОТДЕЛ"
            strPartnerRelationsDepartment   = "ОТДЕЛ ПО РАБОТЕ С ПАРТНЕРАМИ"
            // The trailing space is part of the value, so a working-time value can follow
            // directly. For example, "Рабочее время: " + "24 ЧАСА" gives "Рабочее время: 24 ЧАСА".
            strWorkingTime                  = "Рабочее время: "
            strWorkingTimeValue1            = "24 ЧАСА"
            strWorkingTimeValue2            = "08:00-17:00 (UTC+0)"

            strLoadingDialogTitle			= "Идет загрузка, пожалуйста, подождите..."
            strLoadingDialogSubtitle		= "Получение данных об аккаунте трейдера..."

            strTabStats         = "Статистика"
            strTabDeals         = "Сделки"
            strTabServices      = "Сервисы"

            strVerificationLevelMenu            = "Уровень верификации"
            strUpThisMenu                       = "Повысить"

            strChangePersonalInformationMenu    = "Персональные данные"
            strChangeLeverageMenu               = "Изменить плечо"
            strChangePasswordMenu               = "Изменить пароль"
            strChangeSwapMenu                   = "Изменить Swap настройки"
            strChangeLanguageMenu               = "Изменить язык"
            strLogOutMenu                       = "Выйти"
            strPressAgain                       = "Нажмите 'Назад' еще раз, чтобы выйти из приложения"
            strTabFinance                       = "Финансы"

            strDialogSecure                     = "Загрузка защищенного соединения..."

            strTextChangeLanguageTop    = "Выберите предпочитаемый язык приложения из списка ниже."
            strSupportTeam              = "Службой поддержки"
            // strSupportTeam must be set on the line above. The concatenation reads its value
            // once, here. If this line moved above that one, the text would embed whatever
            // strSupportTeam held before this call. A later change to strSupportTeam is not
            // reflected here either.
            strTextChangeLanguageBottom = "<span style='color: #red;'>Не нашли свой язык в списке?</span> Не спешите оставлять отрицательный отзыв! Мы уже работаем над поддержкой дополнительных языков. Свяжитесь с нашей <span style='color:#blue;'>" +
                    strSupportTeam +
                    "</span>, если хотите узнать подробности."

            strDepositMoney         = "Пополнить счет"
            strWidthdrawMoney       = "Вывести средства"
            strBalance		        = "Баланс"
            strEquity				= "Средства"
            strTitalProfit	        = "Общая прибыль"
            strMarginFree	        = "Свободно"
            strDeals				= "Количество сделок"
            strVolume   		    = "Объем сделок"
            strCurrent		        = "Текущих"
            strExecuted		        = "Завершенных"
            strPreferredTradingInstruments = "Предпочитаемые торговые инструменты"
            strBuyPositions			= "Покупка"
            strSellPositions		= "Продажа"
            strOther				= "Другие"
            strBonuses              = "Бонусы"
            strNoBonusesFound       = "Активных бонусов не найдено"
            strGetBonusNow          = "ПОЛУЧИТЬ СЕЙЧАС"
            strProfitableDeals	    = "Прибыльных"
            strLossDeals			= "Проигрышных"

            // The escaped quotes around "исламские счета" are part of the displayed text, not
            // string delimiters.
            strSwapHeader = "Услуга Swap Free счетов предназначена для трейдеров, которые используют торговые системы, не учитывающие влияние свопа, либо тех клиентов, которые не могут использовать свопы по своим религиозным убеждениям. Это определяет второе название данного типа счетов - \"исламские счета\". При переходе на систему Swap Free сохраняются все остальные торговые условия счетов типа Standard и Eurica. Совершая сделки на Swap Free счете по любой валютной паре, при переносе позиции через полночь трейдер не получает и не теряет какой-либо суммы вне зависимости от объема позиций. Даже удерживая сделки в течение длительного времени, трейдер может быть уверен, что на результат его сделки будет влиять только поведение курса на заданном интервале времени."
            strSwapBottomAgreement          = "Соглашения о предоставлении счетов без свопов"
            // strSwapBottomAgreement must be assigned first, on the line above. Its value is
            // copied into the sentence inside escaped double quotes, so the result ends with:
            // принять условия "Соглашения о предоставлении счетов без свопов".
            strSwapBottom           = "Опция Swap Free может быть выбрана при открытии счета в компании ИнстаФорекс. Для подключения опции к уже существующему счету необходимо обратиться в службу поддержки. Кроме того, для того, чтобы перевести свой торговый счет на Swap Free аккаунт, необходимо принять условия \"" + strSwapBottomAgreement + "\"."
            strSwapEnabled          = "Активный Swap Free"
            strSwapDisabled         = "Неактивный Swap Free"
            strSelected             = "Выбрано"

            strApplyingSettings     = "Применение настроек..."

            strChangeTypeMenu       = "Изменить тип аккаунта"
            strChangeTypeTop        = "Для наиболее удачной реализации торговой стратегии каждого трейдера специалистами дилерского отдела ИнстаФорекс были разработаны два типа счета, которые призваны удовлетворить потребности трейдеров в зависимости от их индивидуальных предпочтений в работе. Различия в типах этих торговых счетов заключаются только в способе учета спредов и комиссий, который выбирает сам трейдер при открытии счёта."
            strChangeTypeBottom_1   = "Торговые счета Insta.Standard"
            strChangeTypeBottom_2   = "Для счетов данного типа актуальны стандартные торговые условия без комиссий для работы на Forex. Получая доступ ко всем торговым инструментам, трейдер уплачивает при совершении каждой сделки фиксированный спред.\n\nСчета Insta.Standard предназначены для всех категорий трейдеров и позволяют совершать сделки с классическим спредом без комиссии. Главным преимуществом данного типа счета является его универсальность, так как трейдер в любой момент может изменить свое торговое плечо и работать с тем размером депозита, который ему удобен."
            strChangeTypeBottom_3   = "Торговые счета Insta.Eurica"
            strChangeTypeBottom_4   = "Условия работы на счетах данного типа полностью исключают необходимость уплаты спреда при открытия сделки. Для подавляющего большинства валютных инструментов счетов Insta.Eurica действуют нулевые спреды, благодаря чему цена BID всегда равна цене ASK. Следует обратить внимание, что предлагаемая цена отличается от цены BID (по которой строится график в клиентском терминале) в большую сторону на величину половины стандартного спрэда по данному торговому инструменту, округленную до целого значения.\n\nДанный тип счетов рекомендуется использовать начинающим трейдерам, так как при работе с ним не является необходимым учет спреда в случае использования отложенных ордеров: при полном отсутствии спредов все отложенные ордера срабатывают точно в момент достижения ценой их значений."

            // These three are period labels, "Месяц", "Полугодие", "Год". They are single nouns in
            // the nominative case, with no "last" or "за" prefix in the Russian text.
            strLastMonth        = "Месяц"
            strLastHalfYear     = "Полугодие"
            strLastYear         = "Год"

            // Like the other texts with <span> and <br>, this one carries inline HTML. A
            // translation must keep the tags balanced, or the rest of the text takes on the span's
            // style.
            strChangeLeverageTop_1      = "<span style='color: #blue;'>Кредитное плечо</span> – это деньги, которые получает трейдер взаймы у брокера под определенный залог или маржу. Объем маржинального кредита, в отличие от обычного, превышает размер залога в десятки и сотни тысяч раз. Размер плеча может быть, скажем, 1:50, 1:100 или 1:500.<br><br>Как мы видим, кредитное плечо – полезный Форекс-инструмент, позволяющий открывать ордера на более крупные суммы, чем может позволить себе трейдер исходя из реальных финансовых возможностей. Если сделка выгорит, то и полученная прибыль будет гораздо выше той, что трейдер мог получить, торгуя только своими деньгами."
            strChangeLeverageTop_3      = "Кредитное плечо 1:100"
            strChangeLeverageTop_2      = "Кредитное плечо 1:500"

            // Inline HTML again: only "Внимание!" sits inside the span. The rest of the warning is
            // outside it.
            strChangeLeverageBottom_1   = "<span style='color: #red;'>Внимание!</span> При уменьшении кредитного плеча будет увеличен залог по текущим открытым сделкам, а при увеличении - снижен."
            strChangeLeverageBottom_2   = "<span style='color: #blue;'>Ваше текущее плечо:</span>"
            strChangeLeverageBottom_3   = "Выберите новое плечо:"

            strChangesApply         = "Применить изменения"

            strChangeInfoTop        = "Вы можете изменить свою личную информацию только обратившись в службу поддержки."
            strChangeInfoImpossible = "Изменение недоступно"
            strChangeInfoName       = "Ваше имя"
            strChangeInfoDate       = "Дата рождения"
            strChangeInfoPhone      = "Телефон"
            strChangeInfoCountry    = "Страна"
            strChangeInfoState      = "Область"
            strChangeInfoCity       = "Город"
            strChangeInfoStreet     = "Улица"
            strChangeInfoZip        = "Индекс"

            strChangeInfoBottom     = "<span style='color: #red;'>Внимание!</span> После изменения персональных данных счет потеряет статус верифицированного, и Вам будет необходимо пройти процедуру верификации повторно."

            strOpenTradesVolume     = "Объем:"
            strOpenTradesPrice      = "Открытие:"
            strOpenTradesTicket     = "Номер тикета:"
            strOpenTradesSwaps      = "Свопы:"
            strOpenTradesCloseDeal  = "Закрыть сделку"
            strOpenTradesBuy        = "Покупка"
            strOpenTradesSell       = "Продажа"
            // The pending-order type names stay in English in this language too. Only the generic
            // buy, sell and pending labels around them are translated.
            strOpenTradesBuyStop    = "Buy Stop"
            strOpenTradesSellStop   = "Sell Stop"
            strOpenTradesBuyLimit   = "Buy Limit"
            strOpenTradesSellLimit  = "Sell Limit"
            strOpenTradesPending    = "Отложенный ордер"

            strCurrentTrades        = "Текущие сделки"
            strClosedTrades         = "Закрытые сделки"
            strOpenTime             = "Время открытия:"
            strCloseTime            = "Время закрытия:"
            strComment              = "Комментарий:"
            strCopied               = "Скопировано"
            strStrThereAreOpenedOrders  = "На вашем аккаунте есть открытые сделки, пожалуйста, закройте все ваши сделки и отложенные ордера."
            strSuccess              = "Операция успешно выполнена"
            strError                = "Ошибка операции"
            strLostConnectionOne    = "Потеряна связь с сервером..."
            strLostConntectionTwo   = "Проверьте ваше интернет-соединение и попробуйте еще раз..."
            strRefresh              = "Обновить"
            strServerErrorOne       = "Что-то пошло не так..."
            strServerErrorTwo       = "Мы уже знаем о проблеме и пытаемся решить ее..."
            strTryAgain             = "Повторить попытку"

            // These are nominative, lower-case month names, as in "январь". They are distinct from
            // the genitive set above, and the two sets are not interchangeable.
            strMonthJanuarySingleSmall      = "январь"
            strMonthFebruarySingleSmall     = "февраль"
            strMonthMarchSingleSmall        = "март"
            strMonthAprilSingleSmall        = "апрель"
            strMonthMaySingleSmall          = "май"
            strMonthJuneSingleSmall         = "июнь"
            strMonthJulySingleSmall         = "июль"
            strMonthAugustSingleSmall       = "август"
            strMonthSeptemberSingleSmall    = "сентябрь"
            strMontOctoberSingleSmall       = "октябрь"
            strMonthNovemberSingleSmall     = "ноябрь"
            strMonthDecemberSingleSmall     = "декабрь"

            strCreateAccount        = "Создать торговый счет"
            strOpeningAccount       = "Открытие торгового счета"
            strFollowSteps          = "следуйте шагам"
            strEmail                = "E-mail"
            strContinue             = "Продолжить"
            strFullName             = "Полное имя"
            strDateOfBirth          = "Дата рождения"
            strCountry              = "Страна"
            strCity                 = "Город"
            strResidentalAddress    = "Адрес"
            strRegion               = "Регион"
            strPostalCode           = "Почтовый индекс"
            strPhoneNumber          = "Номер телефона"
            strPhoneNumberCode      = "Код"
            strPressAgainCreateAccount  = "Нажмите кнопку 'Назад' еще раз, чтобы отменить открытие аккаунта"
            strAccountType          = "Тип аккаунта"
            strLeverage             = "Плечо"
            strCurrency             = "Валюта"
            strSwap                 = "Исламский аккаунт (swap-free)"

            strAgreementWord        = "соглашение"

            // strAgreementWord has to be set before this line. The sentence ends with that word as
            // it stands at this point, giving "...вы автоматически принимаете соглашение".
            strSwapAdvanced         = "Выбирая этот пункт, вы автоматически принимаете " + strAgreementWord

            strSubscribeAnalytics   = "Подписаться на рассылку"
            strAffiliateCode        = "Партнерский код"
            strAgreeOne             = "Я согласен с"
            strAgreeTwoWord         = "Публичной офертой"
            // strAgreeTwo takes the value strAgreeTwoWord has right now. Kotlin strings are
            // immutable, so reassigning strAgreeTwoWord later leaves strAgreeTwo unchanged.
            strAgreeTwo             = strAgreeTwoWord.toString()
            strCreationAccountProcess   = "Идет открытие счета..."
            strCreationAccountProcessTwo= "Пожалуйста, подождите..."
            strCreationAccountSuccess   = "Аккаунт успешно создан!"
            strCreationAccountSentToEmail   = "Авторизационные данные отправлены вам на email."
            strCreateAccountAutoLogin   = "Войти в аккаунт"
            strCreateAccountBack        = "Вернуться на экран логина"
            strCreateAccountTryAgain    = "Пожалуйста, повторите попытку."
            strCreateAccountBackToSteps = "Вернуться к созданию счета"

            strUpdateData                   = "Обновить данные"
            strNoDealsTitle                 = "Сделки пока отсутствуют"
            strNoDealsAdvanced              = "Вы можете открыть сделку через Торговый терминал."
            strNoDealsButton                = "Перейти в терминал"
            strNoFinanceTitle               = "Нет финансовых операций"
            strNoFinanceAdvanced            = " Для начала торговли Вам нужно пополнить торговый счёт."
            strNoFinanceButton              = "Пополнить счёт"
            strInstaTerminal                = "PrinoRix Terminal"
            strInstaTerminalDescription     = "Для осуществления сделок вы можете установить PrinoRix Terminal. Хотели бы вы сделать это сейчас?"
            strGetItOnGooglePlay            = "Установить с Google Play"
            strDontGetOnGooglePlay          = "Нет, я не хочу устанавливать"
            strInstaVerify                  = "InstaVerify"
            strInstaVerifyDescription       = "Вы можете верифицировать свой аккаунт в нашем приложении InstaVerify. Хотели бы вы сделать это сейчас?"
            strWithdrawal                   = "Снятия"
            strDeposited                    = "Пополнения"

            strFinanceBalanceChange         = "Изменение баланса аккаунта"
            strFinanceOperationDetails      = "Детали операции"
            strFinanceComment               = "Комментарий:"
            strFinanceTicketNumber          = "Номер тикета:"
            strFinanceStatus                = "Статус:"
            strFinanceCompleted             = "Транзакция выполнена"
            // %ACCOUNT%, %MONEY% and %DATE% are literal tokens inside the text. A translation must
            // keep them spelled exactly so, but may move them within the sentence. The Russian
            // wording places %DATE% last, after the amount.
            strFinanceTextUp                = "Баланс счета %ACCOUNT% был пополнен на сумму %MONEY% %DATE%."
            strFinanceTextDown              = "Баланс счета %ACCOUNT% был уменьшен на сумму %MONEY% %DATE%."

            strPersonalOffer        = "Персональное предложение"

            strWebsiteMenu          = "Веб-версия кабинета"

            strUpdateNeededOne      = "Требуется обновление"
            // %APP_VERSION% appears here and on the next line. Both strings must keep the token
            // unchanged for a version number to take its place.
            strUpdateNeededTwo      = "Сейчас вы используете устаревшую %APP_VERSION% версию приложения, которая больше не поддерживается."
            strUpdateNeededThree    = "Версия %APP_VERSION% доступна для загрузки."
            strUpdateNeededFour     = "Пожалуйста, обновите приложение"
            strUpdateNeededFive     = "Обновить"

            strWouldYouLikeCloseDeal    = "Желаете ли вы закрыть сделку?"
            strWouldYouLikeDeleteOrder  = "Желаете ли вы удалить отложенный ордер?"

            strConfirm              = "Подтвердить"

            strYourProfit           = "Ваша прибыль:"
            strYourLoss             = "Ваши потери:"
            strDeleteOrder          = "Удалить ордер"
            strStep1                = "Шаг 1"
            strStep2                = "Шаг 2"
            strStep3                = "Шаг 3"

            strChangeTheme          = "Изменить цвет интерфейса"
            strChangeThemeTop       = "Вы можете изменить цветовую схему интерфейса приложения. Выберите понравившуюся тему из представленных ниже."
            strChangeThemeBottom    = "После смены цветовой схемы будет необходимо перезагрузить приложение."
            strChangeThemeChanged   = "Вы изменили цветовую схему приложения. В настоящий момент необходимо перезагрузить приложение. Хотели бы вы продолжить?"
            strChangeThemeRestart   = "Перезапустить"

            strNoDataYet            = "Данных пока нет..."

            strLoadSecure           = "Для осуществления данного действия необходимо установить дополнительное защищенное соединение. Это может занять некоторое время. Желаете ли вы продолжить?"

            strMobileTrader                         = "Mobile Trader"
            strChoosePayment                        = "Пожалуйста, выберите один из предложенных ниже способов проведения финансовых операций. При выборе будет инициализировано защищенное соединение."
            // This title and the subtitle below it both promise a secure connection before the
            // browser opens. That wording matches strLoadSecure and strDialogSecure, so the texts
            // stay consistent if one of them changes.
            strRedirectWebBrowserTitle              = "Переход в веб-браузер"
            strRedirectWebBrowserSubTitle           = "Хотите ли вы продолжить совершать данную операцию в веб-браузере? Если вы уже осуществили ряд шагов, при переход в веб-браузер вам понадобится повторить их. Будет установлено защищенное соединение, это может занять некоторое время."
            strPerformedPaymentNotifyTitle          = "Performed Payment Notify"
            strPammSystemTitle                      = "Система PAMM"
            strForexCopySystemTitle   = "Система ForexCopy"
            strQuotesArchiveTitleTitle                     = "Архив котировок"

            strChangeTradingAccount     = "Сменить торговый счет"
            strAddNewAccount            = "Добавить новый счет"
            strOpenNewAccount           = "Открыть новый счет"
            // Two tokens, %FIRST_ACCOUNT% and %SECOND_ACCOUNT%. Swapping them in a translation
            // swaps which account the question names as being replaced.
            strChangeAccountAsk         = "Желаете ли вы сменить %FIRST_ACCOUNT% на %SECOND_ACCOUNT%?"
            strChangeAccountLast        = "Желаете ли вы удалить последний счет? Вы будете перемещены на экран логина."
            strChangeAccountUnlink      = "Желаете ли вы удалить данный счет? Ваша сессия логина будет потеряна."
            strChangeAccountSetName     = "Вы можете установить имя для вашего торгового счета."
            strRenameAccount            = "Переименовать счет"
            strUnlinkAccount            = "Удалить счет"
            strUnlink                   = "Удалить"
            strAddAccountEmptyTitle     = "Вы должны добавить название для вашего счета."
            strAddAccountAlreadyAddedTitle  = "Счет с таким номером уже добавлен."
            strAddAccountEnterDataTile  = "Пожалуйста, предоставьте данные существующего торгового счета."
            strAddAccountNumber         = "Номер счета:"
            strAddAccountPassword       = "Пароль:"
            strAddAccountTitle          = "Название счета (придумайте самостоятельно)"
            strAddAccountCheck          = "Проверка данных счета... Пожалуйста, подождите."

            strOpenAccountInfo          = "Вы можете скопировать имеющиеся данные из счета, которым вы уже владеете, либо создать полностью новый счет."
            strOpenAccountFromScratch   = "Новый счет"
            strOpenAccountCopyData      = "Скопировать"
            strNext                     = "Далее"
            strBack                     = "Назад"
            strOpenAccountAreYouSure    = "Вы уверены, что хотите отменить действие? Все данные шагов будут утеряны."
            strOpenAccountCopyDataProcess   = "Копирование данных из имеющегося торгового счета"
            // The total of 4 is written into each of the four step labels. Changing the number of
            // steps means editing all of them.
            strOpenAccountStepOne           = "Шаг 1 из 4"
            strOpenAccountStepTwo           = "Шаг 2 из 4"
            strOpenAccountStepThree         = "Шаг 3 из 4"
            strOpenAccountStepFour          = "Шаг 4 из 4"
            strOpenAccountCancel            = "Отменить процесс создания аккаунта"

            strLogoutText           = "Вы собираетесь выйти из торгового счета, но у вас есть несколько активных сессий логина. Хотите ли вы выйти только из текущего торгового счета, или же сразу из всех?"
            strLogoutCurrent        = "Выйти из текущего"
            strLogoutAll            = "Выйти из всех"
            strLogoutAllAreYouSure  = "Вы уверены, что хотите выйти? Все авторизационные данные будут утеряны, вы будете перемещены на экран логина."
            strLogountCurrentChooseNew  = "Вы собираетесь выйти из текущего торгового счета. Какой торговый счет вы хотели бы использовать вместо него?"
            strProceed              = "Продолжить"

            strCheckingPersonalData             = "Нам нужно проверить ваши данные. Это может занять некоторое время ..."
            strCheckingPersonalDataNoInternet   = "Пожалуйста, проверьте ваше интернет-соединение. Нам нужно, чтобы вы были в сети."
            strCheckingPersonalDataEmailWrongDomain = "Извините, но указанный адрес электронной почты имеет неподдерживаемую или недопустимую часть домена. Пожалуйста, выберите другой."
            strCheckingPersonalDataEmailTotallyWrong    = "Извините, но указанный адрес электронной почты не в формате, необходимом для адреса электронной почты. Пожалуйста, исправьте ошибку."

            strIsEuDialogChecking   = "Перед открытием торгового счета нам необходимо убедиться, что наши услуги доступны для вас. Это может занять некоторое время ..."
            strIsEuDialog       = "Вы являетесь резидентом Европейского Союза? Чтобы открыть торговый счет, перейдите по ссылке."
            strIsEuDialogNonEu  = "Я не являюсь резидентом ЕС"

            strCloseDealErrorSome   = "При закрытии сделки произошла ошибка."
            strCloseDealErrorSessionTime    = "Нарушение времени торговой сессии. Вы не можете закрыть эту сделку прямо сейчас. Продолжайте, когда рынок открыт."

            strUnknownServer        = "неизвестный сервер"
            strUnknownAccountClass  = "НЕИЗВЕСТНЫЙ КЛАСС"

            strNotAvailableForDemo  = "Извините, но эта функция в настоящее время недоступна для демо-счетов."
            strNotAvailableForEU    = "К сожалению, эта функция в настоящее время недоступна для учетных записей ЕС."
            strNotAvailableWithdrawalDemo   = "Вы не можете снимать средства с демо-счета, потому что его баланс является виртуальным балансом."

            // This message names verification levels above 0 explicitly. The number is part of the
            // translated text, so if the rule about which level allows editing changes, this text
            // needs the same change.
            strEditPersonalDataImpossible   = "Вы не можете редактировать свои личные данные вручную с уровнями верификации выше 0, потому что для этого потребуется новая проверка."
            strEditPersonalDataImpossibleEU = "Вы не можете редактировать свои личные данные вручную в учетной записи резидента ЕС."
            strEditPersonalDataImpossibleDemo   = "Это раздел ваших персональных данных. На демо-счетах доступно только несколько полей, и нет необходимости их изменять. Однако, на реальных счетах вам необходимо представиться и пройти верификацию."

            strEditPersonalDataVerificationLevel    = "Ваш текущий уровень верификации:"
            // This is the same ordering rule as for the language text: strSupportTeam is read at
            // this point and must already hold its Russian value.
            strEditPersonalDataContactSupport       = "Свяжитесь с нашей <span style = 'color: #blue;'>" + strSupportTeam + "</span>, чтобы внести необходимые изменения."

            strEditPersonalDataSuccess  = "Ваши личные данные успешно обновлены."

            strEditPersonalDataSave = "Вы обновили некоторые поля в своих личных данных. Хотите сохранить изменения?"
            strEditPersonalDataValue= "Эти данные могут быть обновлены только по запросу в нашу службу поддержки."

            strEditPersonalTradingServerTitle   = "Ваш торговый сервер:"
            strEditPersonalTradingServerCopy    = "Адрес торгового сервера успешно скопирован в буфер обмена."

            strEditPersonalPEP          = "Являетесь ли вы политически значимой личностью?"
            strEditPersonalPEPYes       = "Да"
            strEditPersonalPEPNo        = "Нет"

            strVerificationNotDefined = "Уровень проверки не определен"
        }
    }
}
