package com.prinorix.clientcab

class InstaText {
    /**
     * Everything lives in the companion object, so AssignLanguageSp is called on the class itself,
     * with no InstaText instance.
     */
    companion object {
        // Sets the Spanish interface strings
        fun AssignLanguageSp() {
            // Each line below overwrites a shared string in place. Nothing is cleared first, so
            // any field this function leaves out keeps the text set by the previous language call.
            strLanguage = "Idioma"
            strLogin = "Iniciar sesión"
            strTitle = "Gabinete del cliente"
            strSignInContinue = "Regístrese para continuar"
            strLoginFail = "Ingreso al sistema incorrecto. Por favor, revise sus datos."
            strLoginInput = "Número de cuenta"
            strPasswordInput = "Contraseña"
            strHelloText = "¡Bienvenidos!"
            strRegisterText = "Crear una cuenta"
            // This value is HTML, not plain text. The two literals are joined with + and the
            // visible line break is the <br> tag, so the markup has to stay balanced when the
            // wording changes.
            strLoadingWait = "<p style =\"text-align: center\"> Cargando PrinoRix Cabinet ... <br> " +
                    "Puede llevar algo de tiempo. </p>"

            // Some common util strings
            strOk = "Aceptar"
            strCancel = "Cancelar"

            strChangeLanguage = "¿Le gustaría cambiar de idioma? Deberá volver a iniciar sesión."

            // pin code
            strPinCheckBox = "Establecer el código PIN para un acceso rápido"
            strEnterPinCode = "Ingrese el código PIN"
            strPinCantRemember = "No puede recordar"
            strPinCreate = "Cree su propio código PIN"
            strPinWrong = "El código PIN no coincide"
            strPinSuccessful = "Código PIN correcto"
            strPinRepeat = "Repita el código PIN introducido anteriormente"

            strLogOut = "Cerrar sesión"
            strTabLogIn = "Iniciar sesión"
            strTabNews = "Noticias"
            strTabContacts = "Contáctenos"
            strTabNotifications = "Notificaciones"
            // The same Spanish month names are assigned again to the *SingleSmall fields further
            // down. Neither set is built from the other, so an edit to one must be repeated in the
            // other.
            strMonthJanuary = "Enero"
            strMonthFebruary = "Febrero";
            strMonthMarch = "Marzo"
            strMonthApril = "Abril"
            strMonthMay = "Mayo"
            strMonthJune = "Junio"
            strMonthJuly = "Julio"
            strMonthAugust = "Agosto"
            strMonthSeptember = "Septiembre"
            strMontOctober = "Octubre"
            strMonthNovember = "Noviembre"
            strMonthDecember = "Diciembre"

            strIn = "en"

            // Dialog for leaving Pin code area

            strDialogPinFirst = "¿Está seguro de que desea ir a la ventana de inicio de sesión?"
            strDialogPinSecond = "El código PIN se restablecerá y se cerrará la sesión."
            strDialogPinYes = "Estoy seguro"
            strDialogPinNo = "No"

            strTechnicalSupport = "APOYO TÉCNICO"
            strClientRelationsDepartment = "DEPARTAMENTO DE RELACIONES CON EL CLIENTE"
            strFinanceDepartment = "DEPARTAMENTO DE FINANZAS"
            strDealerDepartment = "DEPARTAMENTO DE AGENTES"
            strPartnerRelationsDepartment = "DEPARTAMENTO DE RELACIONES CON SOCIOS"
            strWorkingTime = "Tiempo de trabajo:"
            strWorkingTimeValue1 = "24 HORAS"
            // The working hours are fixed text in UTC+0 and are not converted to the user's time
            // zone.
            strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"

            strLoadingDialogTitle = "Cargando, por favor espere..."
            strLoadingDialogSubtitle = "Recibiendo los datos en una cuenta comercial..."

            strTabStats = "Mis estadísticas"
            strTabDeals = "Operaciones"
            strTabServices = "Servicios"

            strVerificationLevelMenu = "Nivel de verificación"
            strUpThisMenu = "Esto arriba"
            strChangePersonalInformationMenu = "Información personal"
            strChangeLeverageMenu = "Cambiar apalancamiento"
            strChangePasswordMenu = "Cambiar la contraseña"
            strChangeSwapMenu = "Cambiar Swap"
            strChangeLanguageMenu = "Cambiar idioma"
            strLogOutMenu = "Cerrar sesión"

            strPressAgain = "Presione 'Atrás' nuevamente para salir del gabinete del cliente"
            strTabFinance = "Finanzas"

            strDialogSecure = "Cargando conexión segura..."

            // ChangeLanguageScreen
            strTextChangeLanguageTop = "Seleccione su idioma de aplicación preferido de la lista a continuación."

            strSupportTeam = "Equipo de soporte"
            // The $strSupportTeam template is read when this line runs, so strSupportTeam has to
            // be assigned above it, as it is on the line before. If the order is swapped, the
            // previous language's team name is embedded.
            strTextChangeLanguageBottom = "<span style='color:#red;'> ¿No encontró su idioma en la lista? </span> ¡No se apresure a dejar comentarios negativos! Ya estamos trabajando para agregar idiomas adicionales. Comuníquese con nuestro <span style='color: #blue;'> $strSupportTeam </span> para obtener más detalles."

            strDepositMoney = "Depositar dinero"
            strWidthdrawMoney = "Retirar dinero"
            strBalance = "Saldo"
            strEquity = "Capital"
            strTitalProfit = "Beneficio total"
            strMarginFree = "Margen libre"
            strDeals = "Operaciones"
            strVolume = "Volumen"
            strCurrent = "Actual"
            strExecuted = "Ejecutado"
            strPreferredTradingInstruments = "Instrumentos comerciales preferidos"
            strBuyPositions = "Comprar"
            strSellPositions = "Vender"
            strOther = "Otro"
            strBonuses = "Bonificaciones"
            strNoBonusesFound = "No se encontraron bonificaciones activas"
            strGetBonusNow = "OBTENGA BONIFICACIÓN AHORA"
            strProfitableDeals = "Rentables"
            strLossDeals = "Pérdidas"

            // Swap
            strSwapHeader =
                "Los servicios de cuentas libre de Swap están dirigidos a traders que utilizan sistemas de trading que no tienen en cuenta el impacto de los swaps o aquellos clientes que no pueden utilizar los swaps debido a sus creencias religiosas. Esto determina el nombre secundario de este tipo de cuentas: \"Cuentas islámicas.\" En la transición al sistema libre de swap, todos los términos y condiciones comerciales restantes de las cuentas estándar o tipo Eurica permanecen intactos. Al realizar transacciones utilizando la cuenta libre de swap para cualquier par de divisas, en el tránsito de posición durante la medianoche, el operador no gana ni pierde ninguna cantidad, independientemente del volumen de la posición. Incluso si mantiene la operación durante mucho tiempo, el operador puede estar seguro de que solo la conducta del tipo de cambio durante el intervalo de tiempo establecido afectará al resultado de la operación."
            strSwapBottomAgreement = "Acuerdo de otorgamiento de cuentas libres de Swap"
            // The \"$strSwapBottomAgreement\" template copies the agreement title set on the line
            // above. Moving this assignment above that line would embed the earlier language's
            // title.
            strSwapBottom =
                "Se puede elegir la opción libre de Swap mientras se registra la cuenta de negociación. Para agregar esta opción a la cuenta  de negociación ya abierta, es necesario ponerse en contacto con el departamento de soporte. Para convertir su cuenta  de negociación en una cuenta libre de Swap, debe aceptar el \"$strSwapBottomAgreement\"."
            strSwapEnabled = "Libre de Swap activado"
            strSwapDisabled = "Libre de Swap desactivado"
            strSelected = "Seleccionado"
            strApplyingSettings = "Aplicando configuración..."

            strChangeTypeMenu = "Cambiar el tipo de cuenta"
            strChangeTypeTop =
                "Con el fin de ayudar a los operadores a crear una estrategia de negociación exitosa, los especialistas del Departamento de agentes de PrinoRix desarrollaron dos tipos de cuentas. Los tipos de cuentas de negociación difieren según el método de diferenciales contables y comisiones, que son elegidos por el operador que abre una cuenta."
            strChangeTypeBottom_1 = "Cuentas de negociación estándar de Insta"
            strChangeTypeBottom_2 =
                "Estos tipos de cuentas son relevantes para las condiciones de negociación estándar en el mercado Forex y funcionan sin comisiones. Una vez que un operador obtiene acceso a todos los instrumentos comerciales, paga un margen fijo estableciendo una operación.\n\nLas cuentas estándar funcionan para todos los tipos de operadores y permiten liquidar una operación con margen clásico y sin comisiones La principal ventaja de este tipo de cuenta es su universalidad, ya que a menudo un operador puede cambiar el apalancamiento de la negociación y trabajar con un tamaño de depósito conveniente para él/ella."
            strChangeTypeBottom_3 = "Cuentas de negociación de Insta.Eurica"
            strChangeTypeBottom_4 =
                "La cuenta de este tipo no requiere que se pague ningún margen al abrir una operación. Para la mayoría de los instrumentos monetarios del tipo de cuenta Insta.Eurica se aplican margen cero, por lo que el precio BID siempre es igual al precio ASK. Tenga en cuenta que el precio ASK es más alto que el precio BID (sobre la base del cual se traza un gráfico en la terminal comercial) en la mitad del margen estándar para un instrumento comercial dado, que se redondea a su valor integral.\n\nEste tipo de cuenta se recomienda para principiantes, porque no es necesario tener en cuenta el margen en caso de uso de órdenes pendientes: una orden pendiente se ejecuta justo cuando el precio alcanza su valor si el margen es igual a 0."

            // Periods
            strLastMonth = "El mes pasado"
            strLastHalfYear = "El semestre pasado"
            strLastYear = "El año pasado"

            // Leverage change string

            strChangeLeverageTop_1 =
                "<span style ='color: #blue;'> Apalancamiento </span> es el dinero que un comerciante pide prestado a un corredor contra un determinado valor o margen. En contraste con un crédito bancario, el tamaño de un crédito de margen puede exceder un valor por diez o incluso mil veces. Por lo tanto, un tamaño de apalancamiento puede ser, por ejemplo, 1:50, 1: 100 o 1: 500. <br> Obviamente, el apalancamiento es una herramienta útil de forex  que permite a un operador abrir operaciones en una cantidad mayor que sus posibilidades. En caso de una operación ganadora, una ganancia obtenida sería mucho mayor que la que podría haber generado un operador, invirtiendo su propio capital."
            strChangeLeverageTop_3 = "Apalancamiento 1:100"
            strChangeLeverageTop_2 = "Apalancamiento 1:500"
            strChangeLeverageBottom_1 =
                "<span style='color: #red;'> ¡Atención! </span> Al reducir el apalancamiento, aumentará su margen para las posiciones actualmente abiertas; sin embargo, si aumenta el apalancamiento, su margen se reducirá."
            strChangeLeverageBottom_2 = "<span style='color: #blue;'> Su apalancamiento actual: </span>"
            strChangeLeverageBottom_3 = "Elija un nuevo apalancamiento:"

            strChangesApply = "Aplicar los cambios"

            // Change personal info
            strChangeInfoTop = "Puede cambiar su información personal sólo poniéndose en contacto con el servicio de soporte."
            strChangeInfoImpossible = "No se puede cambiar ahora"
            strChangeInfoName = "Su nombre"
            strChangeInfoDate = "Fecha de nacimiento"
            strChangeInfoPhone = "Teléfono"
            strChangeInfoCountry = "País"
            strChangeInfoState = "Estado"
            strChangeInfoCity = "Ciudad"
            strChangeInfoStreet = "Calle"
            strChangeInfoZip = "Código postal"
            strChangeInfoBottom =
                "<span style='color: #red;'> ¡Atención! </span> Los cambios en los datos personales harían que su cuenta no estuviera verificada. Se debe volver a solicitar la verificación."

            // OPEN TRADES
            strOpenTradesVolume = "Volumen:"
            strOpenTradesPrice = "Precio de apertura:"
            strOpenTradesTicket = "Numero de ticket:"
            strOpenTradesSwaps = "Swaps:"
            strOpenTradesCloseDeal = "Cerrar la operación"

            // types
            strOpenTradesBuy = "Comprar"
            strOpenTradesSell = "Vender"
            strOpenTradesBuyStop = "Detener compra"
            strOpenTradesSellStop = "Detener venta"
            strOpenTradesBuyLimit = "Límitede  compra"
            strOpenTradesSellLimit = "Límite de venta"

            strOpenTradesPending = "Pendiente"

            strCurrentTrades = "Operaciones actuales"
            strClosedTrades = "Operaciones cerradas"

            strOpenTime = "Hora de apertura:"
            strCloseTime = "Hora de cierre:"
            strComment = "Comentario:"

            strCopied = "Copiado"

            strStrThereAreOpenedOrders =
                "Taquí están las operaciones abiertas en su cuenta, cierre todas sus operaciones y cancele todas las órdenes pendientes."

            strSuccess = "Éxito"
            strError = "Ocurrió un error"
            strLostConnectionOne = "Conexión perdida con el servidor..."
            strLostConntectionTwo = "Compruebe su conexión a Internet y vuelva a intentarlo..."
            strRefresh = "Actualizar"

            strServerErrorOne = "Algo salió mal..."
            strServerErrorTwo = "Ya conocemos el problema y estamos intentando solucionarlo..."
            strTryAgain = "Intentar otra vez"

            // Single names for months
            strMonthJanuarySingleSmall = "Enero"
            strMonthFebruarySingleSmall = "Febrero"
            strMonthMarchSingleSmall = "Marzo"
            strMonthAprilSingleSmall = "Abril"
            strMonthMaySingleSmall = "Mayo"
            strMonthJuneSingleSmall = "Junio"
            strMonthJulySingleSmall = "Julio"
            strMonthAugustSingleSmall = "Agosto"
            strMonthSeptemberSingleSmall = "Septiembre"
            strMontOctoberSingleSmall = "Octubre"
            strMonthNovemberSingleSmall = "Noviembre"
            strMonthDecemberSingleSmall = "Diciembre"

            strCreateAccount = "Crear una cuenta"
            strOpeningAccount = "Abrir una cuenta"
            strFollowSteps = "siga unos pasos"

            strEmail = "Correo electrónico"
            strContinue = "Continuar"
            strFullName = "Nombre completo"
            strDateOfBirth = "Fecha de nacimiento"
            strCountry = "País"
            strCity = "Ciudad"
            strResidentalAddress = "Dirección de residencia"
            strRegion = "Región"
            strPostalCode = "Código Postal"
            strPhoneNumber = "Número de teléfono"
            strPhoneNumberCode = "Código"

            strPressAgainCreateAccount = "Presione 'Atrás' nuevamente para cancelar la apertura de una cuenta"

            strAccountType = "Tipo de cuenta"
            strLeverage = "Apalancamiento"
            strCurrency = "Divisa"

            strSwap = "Cuenta islámica (sin swap)"
            strAgreementWord = "acuerdo"
            // strAgreementWord must be assigned before this line, because the $strAgreementWord
            // template copies its current value into this sentence when the line runs.
            strSwapAdvanced = "Al elegir esta opción, acepta automáticamente el $strAgreementWord"

            strSubscribeAnalytics = "Suscríbase al boletín de análisis"
            strAffiliateCode = "Código de afiliación"

            strAgreeOne = "Estoy de acuerdo con los"
            strAgreeTwoWord = "Acuerdos de oferta pública"
            // This copies the value of strAgreeTwoWord at this moment. A later change to
            // strAgreeTwoWord does not carry over to strAgreeTwo unless this line runs again.
            strAgreeTwo = "$strAgreeTwoWord"

            strCreationAccountProcess = "Creación de la cuenta ..."
            strCreationAccountProcessTwo = "Espere por favor..."

            strCreationAccountSuccess = "¡Su cuenta se creó correctamente!"
            strCreationAccountSentToEmail = "Sus datos de inicio de sesión se enviaron a su correo electrónico."
            strCreateAccountAutoLogin = "Inicio de sesión automático en su cuenta"
            strCreateAccountBack = "Volver a la pantalla de inicio de sesión"

            strCreateAccountTryAgain = "Inténtelo de nuevo."
            strCreateAccountBackToSteps = "Volver a los pasos de inicio de sesión"

            strUpdateData = "Actualizar datos"

            strNoDealsTitle = "Aún no hay operaciones"
            strNoDealsAdvanced = "Puede abrir una operación a través de la Terminal de operaciones."
            strNoDealsButton = "Ir a la terminal"

            strNoFinanceTitle = "Sin transacciones financieras"
            strNoFinanceAdvanced = "Para comenzar a operar, debe depositar fondos en su cuenta de negociación."
            strNoFinanceButton = "Hacer un depósito"

            strInstaTerminal = "Terminal PrinoRix"
            strInstaTerminalDescription = "TPara procesar ofertas, necesita instalar PrinoRix Terminal. ¿Le gustaría hacerlo ahora?"
            strGetItOnGooglePlay = "Consigalo en google play"
            strDontGetOnGooglePlay = "No, no quiero instalarlo"

            strInstaVerify = "InstaVerify"
            strInstaVerifyDescription = "Puede verificar su cuenta en nuestra aplicación InstaVerify. ¿Quiere instalarlo no?"

            strWithdrawal = "Retiro"
            strDeposited = "Depositado"
            strFinanceBalanceChange = "Cambio de saldo de cuenta"
            strFinanceOperationDetails = "Detalles de la operación"
            strFinanceComment = "Comentario:"
            strFinanceTicketNumber = "Numero de ticket:"
            strFinanceStatus = "Estado:"
            strFinanceCompleted = "Transacción completada"

            strFinanceTextUp =
                "AEl saldo de la cuenta % ACCOUNT% se ha recargado en la cantidad de %MONEY% el %DATE%."
            // %ACCOUNT%, %MONEY% and %DATE% are literal tokens inside the text. Translations must
            // keep them exactly as written, or they will not match the same tokens used in the
            // other languages.
            strFinanceTextDown =
                "El saldo de la cuenta %ACCOUNT% se redujo en %MONEY% el %DATE%."

            strPersonalOffer = "Oferta personal"

            strWebsiteMenu = "Versión web del gabinete del cliente"


            // Update needed
            strUpdateNeededOne = "Actualización necesaria"
            // %APP_VERSION% is a literal token inside the text and must stay unchanged in every
            // translation.
            strUpdateNeededTwo =
                "Actualmente estás usando la versión obsoleta %APP_VERSION% de la aplicación que ya no es compatible."
            strUpdateNeededThree = "La versión %APP_VERSION% está disponible."
            strUpdateNeededFour = "Por favor instale la actualización."
            strUpdateNeededFive = "Actualizar"

            strWouldYouLikeCloseDeal = "¿Le gustaría cerrar la operación?"
            strWouldYouLikeDeleteOrder = "¿Quiere eliminar la orden?"
            strConfirm = "Confirmar"
            strYourProfit = "Su beneficio es:"
            strYourLoss = "Su pérdida es:"
            strDeleteOrder = "Eliminar orden"

            // Steps terminal proceeder
            strStep1 = "Paso 1"
            strStep2 = "Paso 2"
            strStep3 = "Paso 3"

            // Theme changer
            strChangeTheme = "Cambiar el color de la interfaz"
            strChangeThemeTop =
                "Puede cambiar el esquema de color de la interfaz de la aplicación. Elija el tema que le guste de los siguientes."
            strChangeThemeBottom =
                "Después de cambiar el esquema de color, será necesario reiniciar la aplicación."
            strChangeThemeChanged =
                "Ha cambiado el esquema de colores de la aplicación. Es necesario reiniciar la aplicación. ¿Le gustaría continuar?"
            strChangeThemeRestart = "Reiniciar"

            strNoDataYet = "Aún no hay datos ..."
            strLoadSecure = "La siguiente acción necesita una inicialización de conexión segura adicional. Puede llevar algún tiempo, ¿le gustaría continuar?"

            strMobileTrader = "Operador móvil"
            strChoosePayment =
                "Elija uno de los siguientes métodos de transferencia de dinero. Se establecerá una conexión segura."

            strRedirectWebBrowserTitle = "Redireccionamiento del navegador web"
            strRedirectWebBrowserSubTitle =
                "¿Le gustaría continuar en el navegador web? Si ya ha completado algunos pasos, deberá repetirlos en su navegador. Se inicializará la conexión segura, puede que tarde algún tiempo."

            // PAMM system
            strPerformedPaymentNotifyTitle = "Notificación de pago realizado"
            strPammSystemTitle = "Sistema PAMM"
            strForexCopySystemTitle = "Sistema ForexCopy"
            strQuotesArchiveTitleTitle = "Archivo de cotizaciones"

            // %FIRST_ACCOUNT% and %SECOND_ACCOUNT% are two separate tokens, and their order
            // matters. In this sentence the first is the current account and the second is the
            // target account.
            strChangeAccountAsk = "¿Le gustaría cambiar la cuenta de negociación %FIRST_ACCOUNT% a %SECOND_ACCOUNT%?"

            // переключение аккаунтов
            strChangeTradingAccount = "Cambiar cuenta de negociación"
            strAddNewAccount = "Agregar nueva cuenta"
            strOpenNewAccount = "Abrir nueva cuenta"
            strChangeAccountLast =
                "¿Le gustaría desvincular la última cuenta? Será redirigido a la pantalla de inicio de sesión."
            strChangeAccountSetName = "Puede establecer el nombre de su cuenta comercial."
            strRenameAccount = "Vuelva a nombrar la cuenta"
            strUnlinkAccount = "Desvincular cuenta"
            strChangeAccountUnlink = "¿Le gustaría desvincular su cuenta? Se perderá su inicio de sesión."
            strUnlink = "Desvincular"

            // Add account dialog
            strAddAccountEmptyTitle = "Debe agregar el nombre de su cuenta."
            strAddAccountAlreadyAddedTitle = "Esta cuenta ya está agregada."
            strAddAccountEnterDataTile = "Proporcione datos de su cuenta de negociación existente."
            strAddAccountNumber = "Número de cuenta:"
            strAddAccountPassword = "Contraseña de la cuenta:"
            strAddAccountTitle = "Título (piense usted mismo)"
            strAddAccountCheck = "Comprobando las credenciales de la cuenta... Espere."

            strOpenAccountInfo =
                "Puede copiar datos personales existentes de una cuenta a la que ya tiene acceso o crear una completamente nueva."
            strOpenAccountFromScratch = "Completamente nueva"
            strOpenAccountCopyData = "Copiar existente"

            strNext = "Siguiente"
            strBack = "Anterior"

            strOpenAccountAreYouSure =
                "¿Seguro que quiere cancelar? Se perderán todos los datos completados en los pasos."
            strOpenAccountCopyDataProcess = "Copiar datos de la cuenta existente"
            // The total of 4 is written into each of these four labels. Adding or removing a step
            // in the account-opening flow means rewriting all of them.
            strOpenAccountStepOne = "Paso 1 de 4"
            strOpenAccountStepTwo = "Paso 2 de 4"
            strOpenAccountStepThree = "Paso 3 de 4"
            strOpenAccountStepFour = "Paso 4 de 4"
            strOpenAccountCancel = "Terminar el proceso de apertura de cuenta"

            strLogoutText =
                "Va a cerrar la sesión, pero tiene varias sesiones de inicio de sesión activas. ¿Le gustaría cerrar solo la sesión actual o cerrar todas las sesiones?"
            strLogoutCurrent = "Cerrar sesión en la cuenta actual"
            strLogoutAll = "Cerrar sesión en todas las cuentas"
            strLogoutAllAreYouSure =
                "¿Está seguro de que desea cerrar la sesión? Se perderán todos los datos de autorización, será redirigido a la pantalla de inicio de sesión."
            strLogountCurrentChooseNew =
                "Va a cerrar la sesión de la cuenta actual. ¿En qué cuenta le gustaría iniciar sesión ahora?"

            strProceed = "Continuar"
            strCheckingPersonalData = "Necesitamos verificar sus datos. Este proceso puede tomar cierto tiempo..."
            strCheckingPersonalDataNoInternet =
                "Por favor, verifique su conexión a Internet. Necesitamos que esté en línea."
            strCheckingPersonalDataEmailWrongDomain =
                "Lo sentimos, la dirección de correo electrónico especificada tiene una parte de dominio inválida o no admitida. Por favor, seleccione otra."
            strCheckingPersonalDataEmailTotallyWrong =
                "Lo sentimos, el correo electrónico especificado no tiene el formato requerido para la dirección de correo electrónico. Por favor, corrija el error."

            strIsEuDialogChecking = "Antes de abrir una cuenta de operaciones, debemos asegurarnos de que nuestros servicios estén disponibles para usted. Este proceso puede tomar cierto tiempo..."
            strIsEuDialog =
                "¿Es usted residente de la Unión Europea? Para abrir una cuenta de operaciones, siga el enlace."
            strIsEuDialogNonEu = "No soy residente de la UE"

            strCloseDealErrorSome = "Se produjo un error al cerrar la transacción."
            strCloseDealErrorSessionTime =
                "El tiempo de la sesión de negociación ha expirado. No puede cerrar esta transacción en estos momentos. Continúe cuando se abra el mercado."

            strUnknownServer = "servidor desconocido"
            strUnknownAccountClass = "CLASE DESCONOCIDA"

            // Not ready yet strings
            strNotAvailableForDemo =
                "Lo sentimos, esta función no está disponible por el momento para cuentas demo."
            strNotAvailableForEU =
                "Lo sentimos, esta función no está disponible por el momento para cuentas de la UE."
            strNotAvailableWithdrawalDemo = "No puede retirar ningún fondo de una cuenta demo porque tiene saldo virtual."
            strEditPersonalDataImpossible = "No puede editar sus datos personales manualmente con un nivel de verificación por encima de 0 porque requerirá una nueva verificación."
            strEditPersonalDataImpossibleEU = "No puede editar sus datos personales manualmente en una cuenta de residentes de la UE."
            strEditPersonalDataImpossibleDemo = "Aquí está la sección de sus datos personales. En las cuentas demo, solo unos campos están disponibles y no es necesario cambiarlos. Sin embargo, en las cuentas reales, debe presentarse y pasar la verificación."

            // The value ends in a space so that text appended directly after it stays separated
            // from the colon.
            strEditPersonalDataVerificationLevel = "Su nivel de verificación actual es: "
            // Like the earlier support-team sentence, this reads strSupportTeam when the line
            // runs. strSupportTeam is assigned near the top of this function, so the current
            // language's name is used.
            strEditPersonalDataContactSupport = "Comuníquese con nuestro <span style='color: #blue;'>$strSupportTeam</span> para proceder con los cambios necesarios."
            strEditPersonalDataSuccess = "Sus datos personales han sido actualizados con éxito."
            strEditPersonalDataSave = "Ha actualizado algunos campos en sus datos personales. ¿Desea guardarlos?"
            strEditPersonalDataValue = "Estos datos se pueden actualizar solo mediante una solicitud a nuestro Equipo de Soporte."

            strEditPersonalTradingServerTitle = "Su servidor de negociación es:"
            strEditPersonalTradingServerCopy = " La dirección del servidor de negociación se copió exitosamente en el portapapeles."
            strEditPersonalPEP = "¿Es usted una persona expuesta políticamente?"
            strEditPersonalPEPYes = "Sí"
            strEditPersonalPEPNo = "No"

            strVerificationNotDefined = "Nivel de verificación no definido"
        }
    }
}
