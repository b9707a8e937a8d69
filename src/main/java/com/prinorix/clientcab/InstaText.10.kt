package com.prinorix.clientcab

class InstaText {
    companion object {

        // Assigns the Portuguese text of the app's strings.
        fun AssignLanguagePt() {
            strLanguage = "Idioma"
            strLogin = "Entrar na Área do Cliente"
            strTitle = "Àrea do Cliente"
            strSignInContinue = "Faça login para continuar"
            strLoginFail = "Login incorreto. Por favor, verifique seus dados."
            strLoginInput = "Número da conta"
            strPasswordInput = "Senha"
            strHelloText = "Bem-vindo!"
            strRegisterText = "Criar conta"
            // This text carries HTML tags and escaped quotes. Shown as plain text, the tags would
            // appear literally, so it must go to a view that renders HTML.
            strLoadingWait =
                    "<p style=\"text-align: center\">Carregando a Área da PrinoRix... <br>Pode levar algum tempo.</p>"
            strOk = "OK"
            strCancel = "Cancelar"
            strChangeLanguage = "Você gostaria de mudar o idioma? Você precisará reiniciar."
            strPinCheckBox = "Defina o código PIN para acesso rápido"
            strEnterPinCode = "Digite o código PIN"
            strPinCantRemember = "Não consigo lembrar"
            strPinCreate = "Crie seu próprio código PIN"
            strPinWrong = "O código PIN não corresponde"
            strPinSuccessful = "Código PIN bem sucedido"
            strPinRepeat = "Repita o código PIN inserido anteriormente"
            strLogOut = "Sair"
            strTabLogIn = "Entrar"
            strTabNews = "Notícias"
            strTabContacts = "Contatos"
            strTabNotifications = "Notificações"
            strMonthJanuary = "Janeiro"
            strMonthFebruary = "Fevereiro"
            strMonthMarch = "Março"
            strMonthApril = "Abril"
            strMonthMay = "Maio"
            strMonthJune = "Junho"
            strMonthAugust = "Agosto"
            strMonthSeptember = "Setembro"
            strMontOctober = "Outubro"
            strMonthNovember = "Novembro"
            strMonthDecember = "Dezenbro"
            strIn = "in"
            strDialogPinFirst = "Tem certeza que deseja ir para a janela de acesso?"
            strDialogPinSecond =
                    "O código PIN será redefinido e você será desconectado."
            strDialogPinYes = "Tenho certeza"
            strDialogPinNo = "Não tenho"
            strTechnicalSupport = "SUPORTE TÉCNICO"
            strClientRelationsDepartment = "DEPARTAMENTO DE RELACIONAMENTO COM CLIENTE"
            strFinanceDepartment = "DEPARTAMENTO FINANCEIRO"
            strDealerDepartment = "DEPARTAMENTO DE NEGOCIAÇÃO"
            strPartnerRelationsDepartment = "DEPARTAMENTO DE RELAÇÕES COM PARCEIROS"
            // The trailing space lets a value be appended straight after the label, as in "Horário
            // de funcionamento: 24 Horas".
            strWorkingTime = "Horário de funcionamento: "
            strWorkingTimeValue1 = "24 Horas"
            strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"
            strLoadingDialogTitle = "Carregando, por favor, esperar..."
            strLoadingDialogSubtitle = "Receber dados em uma conta de negociação..."
            strTabStats = "Estatisticas"
            strTabDeals = "Operações"
            strTabServices = "Serviços"
            strVerificationLevelMenu = "Nível de Verificação"
            strUpThisMenu = "Este Acima"
            strChangePersonalInformationMenu = "Informação Pessoal"
            strChangeLeverageMenu = "Alterar Alavancagem"
            strChangePasswordMenu = "Alterar Senha"
            strChangeSwapMenu = "Alterar Swap"
            strChangeLanguageMenu = "Alterar idioma"
            strLogOutMenu = "Sair"
            strPressAgain = "Pressione 'Voltar' novamente para sair da Área do Cliente"
            strTabFinance = "Finanças"
            strDialogSecure = "Carregando conexão segura..."
            strTextChangeLanguageTop =
                    "Selecione o idioma de seu aplicativo preferido na lista abaixo."
            strSupportTeam = "Equipe de Suporte"
            // strSupportTeam must be assigned before this line, as it is just above. Concatenation
            // copies its current value into this string. Changing strSupportTeam later does not
            // update the sentence.
            strTextChangeLanguageBottom =
                    "<span style='color: #red;'>Não encontrou seu idioma na lista? </span> Não se precipite em deixar comentários negativos! Já estamos trabalhando para oferecer suporte a outros idiomas. Entre em contato com nossa <span style='color: #blue;'>" +
                            strSupportTeam + "</span> para mais detalhes."
            strDepositMoney = "Depositar Dinheiro"
            strWidthdrawMoney = "Retirar Dinheiro"
            strBalance = "Saldo"
            strEquity = "Capital"
            strTitalProfit = "Lucro total"
            strMarginFree = "Margem Livre"
            strDeals = "Operações"
            strVolume = "Volume"
            strCurrent = "Atual"
            strExecuted = "Executado"
            strPreferredTradingInstruments = "Instrumentos de negociação preferidos"
            strBuyPositions = "De compra"
            strSellPositions = "De venda"
            strOther = "Outro"
            strBonuses = "Bônus"
            strNoBonusesFound = "Nenhum bônus ativo encontrado"
            strGetBonusNow = "RECEBA O BÔNUS AGORA"
            strProfitableDeals = "Lucrativas"
            strLossDeals = "Perdedoras"
            strSwapHeader =
                    "Os serviços de conta swap-free é direcionado para traders que usam sistemas de negociação que não levam em consideração o impacto de swaps ou a clientes que não podem usar swaps devido às suas crenças religiosas. Isso determina o nome secundário desse tipo de conta: \"Contas islâmicas.\" Na transição para o sistema swap-free, todos os termos e condições de negociação remanescentes das contas do tipo Standard ou Eurica permanecem intactos. Ao realizar operações usando a conta swap-free para qualquer par de moedas, ao transitar a posição durante a meia-noite o trader não ganha ou perde qualquer valor, independentemente do volume da posição. Mesmo mantendo a operação por um longo tempo, o trader pode ter certeza de que apenas a condução da taxa de câmbio pelo intervalo de tempo definido afetará o resultado da operação."
            // strSwapBottomAgreement is read here but not assigned in this method. The sentence
            // embeds whatever value that field holds when this runs. If the agreement text is set
            // after this call, it will not appear here.
            strSwapBottom =
                    "A opção swap-free pode ser escolhida durante o registro da conta de negociação. Para adicionar esta opção à conta de negociação já aberta, é necessário enrtrar em contato com o departamento de suporte. Para converter sua conta de negociação em uma conta swap-free, você deve aceitar a opção \"" +
                            strSwapBottomAgreement + "\"."
            strSwapEnabled = "Swap-Free ativado"
            strSwapDisabled = "Swap-Free desativado"
            strSelected = "Selecionado"
            strApplyingSettings = "Aplicando configurações..."
            strChangeTypeMenu = "Mudar tipo de Conta"
            strChangeTypeTop =
                    "Para ajudar os traders a criar uma estratégia de negociação bem-sucedida, dois tipos de contas foram desenvolvidos pelos especialistas do Departamento de Negociação da PrinoRix. Os tipos de contas de negociação diferem pelo método de spreads e comissões, que são escolhidos pelo trader que abre uma conta."
            strChangeTypeBottom_1 = "Contas de Negociação Insta.Standard"
            // Paragraphs in this text are split with "\n\n" rather than <br>, so it suits a plain
            // text view, unlike the HTML strings in this method.
            strChangeTypeBottom_2 =
                    "Esses tipos de contas são relevantes para os termos de negociação padrão no mercado Forex e funcionam sem taxas. Assim que um trader tem acesso a todos os instrumentos de negociação, ele / ela paga um spread fixo definindo em uma negociação.\n\nAs contas Insta.Standard funcionam para todos os tipos de traders e permitem que uma negociação seja liquidada com o spread clássico e sem taxas. A principal vantagem deste tipo de conta é a sua universalidade, pois muitas vezes um trader pode alterar a alavancagem de negociação e trabalhar com um tamanho de depósito conveniente para ele / ela."
            strChangeTypeBottom_3 = "Contas de Negociação Insta.Eurica"
            strChangeTypeBottom_4 =
                    "A conta desse tipo não exige que nenhum spread seja pago na abertura de uma operação. Para a maioria dos instrumentos do tipo de conta Insta.Eurica, spreads zero são aplicados, devido a isso o preço de COMPRA é sempre igual ao preço de VENDA. Deve-se observar que o preço oferecido é superior ao preço de VENDA (com base no qual um gráfico no terminal de negociação é traçado) pela metade do spread padrão para um determinado instrumento de negociação, que é arredondado para seu valor integral.\n\nEste tipo de conta é recomendado para iniciantes porque não é necessário levar em consideração o spread no caso de uso de ordens pendentes: uma ordem pendente é executada logo quando o preço atinge seu valor se o spread for igual a 0."
            strLastMonth = "Mês Passado"
            strLastHalfYear = "Semestre Passado"
            strLastYear = "Ano passado"
            // This mixes HTML (span, <br>) with plain text, so it needs an HTML-rendering view
            // like the other span-based strings.
            strChangeLeverageTop_1 =
                    "<span style='color: #blue;'>Alavanacagem</span>é o dinheiro que um trader toma emprestado de uma corretora contra um determinado título ou margem. Em contraste com um crédito bancário, o tamanho de um crédito de margem pode exceder o valor de um título em dez ou até mil vezes. Portanto, o tamanho da alavancagem pode ser, por exemplo, 1:50, 1: 100 ou 1: 500. <br> Obviamente, a alavancagem é uma ferramenta forex útil que permite ao trader abrir ordens em um valor maior além de suas possibilidades. No caso de uma negociação rentável, o lucro obtido seria muito maior do que um trader poderia ter gerado, investindo seu próprio capital."
            strChangeLeverageTop_3 = "Alavancagem 1:100"
            strChangeLeverageTop_2 = "Alavancagem 1:500"
            // This starts with a red span the same way strChangeInfoBottom does. Keep the markup
            // in step if the warning style changes.
            strChangeLeverageBottom_1 =
                    "<span style='color: #red;'>Atenção!</span> Ao reduzir a alavancagem, você terá sua margem aumentada para as posições atualmente abertas; entretanto, se a alavancagem for aumentada, sua margem será reduzida."
            strChangeLeverageBottom_2 = "<span style='color: #blue;'>Sua Alavancagem Atual:</span>"
            strChangeLeverageBottom_3 = "Escolha uma nova alavancagem:"
            strChangesApply = "Aplicar alterações"
            strChangeInfoTop =
                    "Você pode alterar suas informações pessoais apenas entrando em contato com o suporte."
            strChangeInfoImpossible = "Não pode ser alterado agora"
            strChangeInfoName = "Seu nome"
            strChangeInfoDate = "Data de nascimento"
            strChangeInfoPhone = "Telefone"
            strChangeInfoCountry = "País"
            strChangeInfoState = "Estado"
            strChangeInfoCity = "Cidade"
            strChangeInfoStreet = "Rua"
            strChangeInfoZip = "Código postal"
            strChangeInfoBottom =
                    "<span style='color: #red;'>Atenção!</span> Alterações nos dados pessoais tornariam sua conta não verificada. A verificação deve ser exigida novamente."
            strOpenTradesVolume = "Volume:"
            strOpenTradesPrice = "Preço de abertura:"
            strOpenTradesTicket = "Número do ticket:"
            strOpenTradesSwaps = "Swaps:"
            strOpenTradesCloseDeal = "Fechar Ordem"
            strOpenTradesBuy = "Comprar"
            strOpenTradesSell = "Vender"
            strOpenTradesBuyStop = "Stop de Compra"
            strOpenTradesSellStop = "Stop de Venda"
            strOpenTradesBuyLimit = "Limit de Compra"
            strOpenTradesSellLimit = "Limit de Venda"
            strOpenTradesPending = "Pendente"
            strCurrentTrades = "Ordens atuais"
            strClosedTrades = "Ordens fechadas"
            strOpenTime = "Horário de abertura:"
            strCloseTime = "Horário de fechamento"
            strComment = "Comentário"
            strStrThereAreOpenedOrders =
                    "Existem negociações abertas em sua conta, feche todas as suas negociações e cancele todos as ordens pendentes."
            strSuccess = "Êxito"
            strError = "Algum erro ocorreu"
            strLostConnectionOne = "Conexão perdida com o servidor..."
            strLostConntectionTwo = "Verifique sua conexão com a Internet e tente novamente..."
            strRefresh = "Atualizar"
            strServerErrorOne = "Algo saiu errado..."
            strServerErrorTwo = "Nós já sabemos do problema e estamos tentando resolvê-lo..."
            strTryAgain = "Tentar novamente"
            strMonthJanuarySingleSmall = "Janeiro"
            strMonthFebruarySingleSmall = "Fevereiro"
            strMonthMarchSingleSmall = "Março"
            strMonthAprilSingleSmall = "Abril"
            strMonthMaySingleSmall = "Maio"
            strMonthJuneSingleSmall = "Junho"
            strMonthJulySingleSmall = "Julho"
            strMonthAugustSingleSmall = "Agosto"
            strMonthSeptemberSingleSmall = "Setembro"
            strMontOctoberSingleSmall = "Outubro"
            strMonthNovemberSingleSmall = "Novembro"
            strMonthDecemberSingleSmall = "Dezembro"
            strOpeningAccount = "Abrir uma conta"
            strFollowSteps = "siga algumas etapas"
            strEmail = "E-mail"
            strContinue = "Continuar"
            strFullName = "Nome Completo"
            strDateOfBirth = "Data de nascimento"
            strResidentalAddress = "Endereço residencial"
            strRegion = "Região"
            strPostalCode = "Código postal"
            strPhoneNumber = "Número de telefone"
            strPhoneNumberCode = "Código"
            strPressAgainCreateAccount =
                    "Pressione 'Voltar' novamente para cancelar a abertura de uma conta"
            strAccountType = "Tipo de conta"
            strLeverage = "Alavancagem"
            strCurrency = "Moeda"
            // Two literals joined with no space give "Conta Islâmica(swap-free)".
            strSwap = "Conta Islâmica" + "(swap-free)"
            strAgreementWord = "acordo"
            // This depends on strAgreementWord being set on the line above. Moving this assignment
            // earlier would embed the previous value of that field.
            strSwapAdvanced =
                    "Ao escolher esta opção, você aceita automaticamente o " + strAgreementWord
            strSubscribeAnalytics = "Inscreva-se para receber o boletim informativo de análise"
            strAffiliateCode = "Código de afiliado"
            strAgreeOne = "Eu concordo com o"
            strAgreeTwoWord = "Acordo de oferta pública"
            // The template copies strAgreeTwoWord as it is now, so this equals "Acordo de oferta
            // pública". It must stay after the assignment of strAgreeTwoWord.
            strAgreeTwo = "$strAgreeTwoWord"
            strCreationAccountProcess = "Criação da conta..."
            strCreationAccountProcessTwo = "Por favor, espere..."
            strCreationAccountSuccess = "Sua conta foi criada com sucesso!"
            strCreationAccountSentToEmail = "Seus dados de acesso foram enviados para seu e-mail."
            strCreateAccountAutoLogin = "Acesso automático em sua conta"
            strCreateAccountBack = "Voltar para a tela de acesso"
            strCreateAccountTryAgain = "Por favor, tente novamente."
            strCreateAccountBackToSteps = "Voltar para as etapas de acesso"
            strUpdateData = "Atualizar dados"
            strNoDealsAdvanced = "Você pode abrir uma ordem através do Terminal de Negociação."
            strNoDealsButton = "Ir para o Terminal"
            strNoFinanceTitle = "Sem transações financeiras"
            strNoFinanceAdvanced =
                    "Para começar a operar, você precisa fazer um depósito em sua conta de negociação."
            strNoFinanceButton = "Faça um depósito"
            strInstaTerminal = "Terminal da PrinoRix"
            strInstaTerminalDescription =
                    "Para processar ordens, você precisa instalar o Terminal da PrinoRix. Você gostaria de fazer isso agora?"
            strGetItOnGooglePlay = "Instalar através do Google Play"
            strDontGetOnGooglePlay = "Não, eu não quero instalar"
            strInstaVerify = "InstaVerify"
            strInstaVerifyDescription =
                    "Você pode verificar sua conta em nosso aplicativo InstaVerify. Você gostaria de instalá-lo?"
            strWithdrawal = "Retirada"
            strDeposited = "Depósito"
            strFinanceBalanceChange = "Alteração do saldo da conta"
            strFinanceOperationDetails = "Detalhes da operação"
            strFinanceComment = "Commentário:"
            strFinanceTicketNumber = "Número do ticket:"
            strFinanceStatus = "Status:"
            strFinanceCompleted = "Transação concluída"
            // The %ACCOUNT%, %MONEY% and %DATE% tokens are left as literal text here. Whatever
            // fills them must find each token spelled exactly this way, percent signs included.
            strFinanceTextUp =
                    "O saldo da conta %ACCOUNT% foi reposto no valor de%MONEY% on %DATE%."
            // This uses the %MONEY% and %DATE% tokens. Keep their spelling identical to the other
            // finance text so the same replacement applies.
            strFinanceTextDown =
                    "Saldo da conta% foi reduzido por %MONEY% on %DATE%."
            strPersonalOffer = "Oferta Pessoal"
            strWebsiteMenu = "Versão Web da Área do Cliente"
            strUpdateNeededOne = "Atualização necessária"
            // The text around %APP_VERSION% is left as it stands. Any replacement looks for the
            // exact token form written here.
            strUpdateNeededTwo =
                    "Você está usando a versão desatualizada% APP_VERSION% do aplicativo que não é mais compatível."
            // This holds the %APP_VERSION% token for the newer version. Its spelling must match
            // what the replacement code searches for.
            strUpdateNeededThree = "Versão %APP_VERSION% está disponível."
            strUpdateNeededFour = "Por favor, instalar atualização."
            strUpdateNeededFive = "Atualizar"
            strWouldYouLikeCloseDeal = "Você gostaria de fechar a ordem?"
            strWouldYouLikeDeleteOrder = "Você gostaria de deletar a ordem?"
            strConfirm = "Confirmar"
            strYourProfit = "Seu lucro é:"
            strYourLoss = "Sua perda é:"
            strDeleteOrder = "Deletar ordem"
            strStep1 = "Etapa 1"
            strStep2 = "Etapa 2"
            strStep3 = "Etapa 3"
            strChangeTheme = "Mudar a cor da interface"
            strChangeThemeTop =
                    "Você pode mudar o esquema de cores da interface da aplicação. Escolha o tema que você gosta entre as opções abaixo."
            strChangeThemeBottom =
                    "Após mudar o esquema de cores, será necessário reiniciar o aplicativo."
            strChangeThemeChanged =
                    "Você mudou o esquema de cor do aplicativo. É necessário reiniciar o aplicativo. Você gostaria de continuar?"
            strChangeThemeRestart = "Reiniciar"
            strNoDataYet = "Sem dados ainda..."
            strLoadSecure =
                    "A ação a seguir requer inicialização adicional de conexão segura. Pode levar algum tempo, você gostaria de continuar?"
            strMobileTrader = "Mobile Trader"
            strChoosePayment =
                    "Por favor, escolha um dos métodos de transferência de dinheiro abaixo. A conexão segura será estabelecida."
            strRedirectWebBrowserTitle = "Redirecionar navegador da web"
            strRedirectWebBrowserSubTitle =
                    "Você gostaria de continuar no navegador da Web? Se você já tiver concluído algumas etapas, precisará repeti-las em seu navegador. A conexão segura será inicializada, pode levar algum tempo."
            strPerformedPaymentNotifyTitle = "Performed Payment Notify"
            strPammSystemTitle = "Sistema PAMM "
            strForexCopySystemTitle = "Sistema ForexCopy"
            strChangeTradingAccount = "Alterar Conta de Negociação"
            strAddNewAccount = "Adicionar nova conta"
            strOpenNewAccount = "Abrir nova conta"
            // %FIRST_ACCOUNT% and %SECOND_ACCOUNT% are separate tokens. Each must be replaced on
            // its own, and renaming one here breaks its substitution.
            strChangeAccountAsk =
                    "Você gostaria de mudar a conta de negociação %FIRST_ACCOUNT% para %SECOND_ACCOUNT%?"
            strChangeAccountLast =
                    "Você gostaria de desvincular a última conta? Você será redirecionado para a tela de acesso."
            strChangeAccountUnlink =
                    "Você gostaria de desvincular sua conta? Sua sessão de acesso será perdida."
            strChangeAccountSetName =
                    "Você pode definir o nome da sua conta de negociação."
            strRenameAccount = "Renomear conta"
            strUnlinkAccount = "Desvincular conta"
            strUnlink = "Desvincular"
            strAddAccountEmptyTitle = "Você deve adicionar o nome da sua conta."
            strAddAccountAlreadyAddedTitle = "Esta conta já foi adicionada."
            strAddAccountEnterDataTile = "Forneça dados de sua conta de negociação existente."
            strAddAccountNumber = "Número da conta:"
            strAddAccountPassword = "Senha da conta:"
            strAddAccountTitle = "Título (pense você mesmo)"
            strAddAccountCheck = "Verificando credenciais da conta ... Por favor, aguarde."
            strOpenAccountInfo =
                    "Você pode copiar dados pessoais existentes de uma conta à qual já tem acesso ou criar uma completamente nova."
            strOpenAccountFromScratch = "Completamente nova"
            strOpenAccountCopyData = "Copiar existente"
            strNext = "Próximo"
            strBack = "Voltar"
            strOpenAccountAreYouSure =
                    "Tem certeza que deseja cancelar? Todos os dados preenchidos nas etapas serão perdidos."
            strOpenAccountCopyDataProcess = "Copie os dados da conta existente"
            // The total "4" is written into each of these four texts. A change in the number of
            // steps means editing all of them together.
            strOpenAccountStepOne = "Etapa 1 de 4"
            strOpenAccountStepTwo = "Etapa 2 de 4"
            strOpenAccountStepThree = "Etapa 3 de 4"
            strOpenAccountStepFour = "Etapa 4 de 4"
            strOpenAccountCancel = "Encerrar processo de abertura de conta"
            strLogoutText =
                    "Você vai sair, mas tem várias sessões ativas. Você gostaria de sair apenas do atual ou de todos eles?"
            strLogoutCurrent = "Sair da conta atual"
            strLogoutAll = "Sair de todas as contas"
            strLogoutAllAreYouSure =
                    "Tem certeza que deseja sair? Todos os dados de autorização serão perdidos, você será redirecionado para a tela de acesso."
            strLogountCurrentChooseNew =
                    "Você vai sair da conta atual. Qual conta você gostaria de acessar?"
            strProceed = "Continuar"
            strCheckingPersonalData =
                    "Precisamos verificar seus dados. Pode levar algum tempo ..."
            strCheckingPersonalDataNoInternet =
                    "Por favor, verifique sua conexão de internet. Precisamos que você esteja online."
            strCheckingPersonalDataEmailWrongDomain =
                    "Desculpe, mas o endereço de e-mail especificado possui uma parte do domínio não suportada ou inválida. Por favor, escolha outra."
            strCheckingPersonalDataEmailTotallyWrong =
                    "Desculpe, mas o e-mail especificado não está no formato exigido para um endereço de e-mail. Por favor, corrija o erro."
            strIsEuDialogChecking =
                    "Antes de abrir uma conta de negociação, precisamos verificar se nossos serviços estão disponíveis para você. Pode levar algum tempo ..."
            strIsEuDialog =
                    "Você é residente na União Europeia? Para abrir uma conta de negociação, siga o link."
            strIsEuDialogNonEu = "Não sou residente na UE"
            strCloseDealErrorSome = "Ocorreu um erro ao fechar a operação."
            strCloseDealErrorSessionTime =
                    "Violação do horário da sessão de negociação. Você não pode fechar esta operação agora. Por favor, continue quando o mercado estiver aberto."
            strUnknownServer = "servidor desconhecido"
            strUnknownAccountClass = "CLASSE DESCONHECIDA"
            strNotAvailableForDemo =
                    "Desculpe, mas este recurso não está disponível para contas demo."
            strNotAvailableForEU =
                    "Desculpe, mas este recurso não está disponível para contas da UE."
            strNotAvailableWithdrawalDemo =
                    "Você não pode retirar os fundos de uma conta demo porque ela possui um saldo virtual."
            strEditPersonalDataImpossible =
                    "Você não pode editar seus dados pessoais manualmente com níveis de verificação acima de 0 porque será necessária uma nova verificação."
            strEditPersonalDataImpossibleEU =
                    "Você não pode editar seus dados pessoais manualmente em uma conta residente na UE."
            strEditPersonalDataImpossibleDemo =
                    "Aqui está sua seção de dados pessoais. Em contas de demonstração, apenas alguns campos estão disponíveis e não é necessário alterá-los. No entanto, em contas reais você precisa se apresentar e passar pela verificação."
            strEditPersonalDataVerificationLevel = "Seu nível de verificação atual é:"
            // This is built from strSupportTeam as it stands at this point, wrapped in a blue
            // span. It relies on the earlier assignment of strSupportTeam in this method.
            strEditPersonalDataContactSupport =
                    "Contate nosso <span style = 'color: #blue;'>" + strSupportTeam +
                            "</span> para continuar com as alterações necessárias."
            strEditPersonalDataSuccess =
                    "Seus dados pessoais foram atualizados com sucesso."
            strEditPersonalDataSave =
                    "Você atualizou alguns campos em seus dados pessoais. Gostaria de salvar as alterações?"
            strEditPersonalDataValue =
                    "Estes dados podem ser atualizados somente mediante solicitação à nossa Equipe de Suporte."
            strEditPersonalTradingServerTitle = "Seu servidor de negociação é:"
            strEditPersonalTradingServerCopy =
                    "O endereço do servidor de negociação foi copiado com sucesso para a área de transferência."
            strEditPersonalPEP = "Você é uma pessoa politicamente exposta?"
            strEditPersonalPEPYes = "Sim"
            strEditPersonalPEPNo = "Não"
            strVerificationNotDefined = "Nível de verificação não definido"
        }
    }
}
