#!/bin/sh
# Makes (once) the TLS key store and trust store of the stand-in broker server into directory $1:
# keystore.p12 (self-signed key for every name in the hosts file beside this script) and truststore.p12
# (that certificate, readable without a password), both with password "changeit".
set -e
dir=${1:?usage: make-cert.sh DIR}
[ -f "$dir/keystore.p12" ] && [ -f "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/keystore.p12" "$dir/truststore.p12" "$dir/stub.crt"
san=$(grep -v '^#' "$(dirname "$0")/hosts" | awk '{for (i = 2; i <= NF; i++) printf ",dns:%s", $i}')
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-broker \
  -ext "SAN=ip:127.0.0.1,ip:127.0.0.2$san" -keystore "$dir/keystore.p12" -storetype PKCS12 -storepass changeit
keytool -exportcert -rfc -alias stub -keystore "$dir/keystore.p12" -storepass changeit -file "$dir/stub.crt"
keytool -J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE -J-Dkeystore.pkcs12.macAlgorithm=NONE -importcert -noprompt -alias stub -file "$dir/stub.crt" -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit
