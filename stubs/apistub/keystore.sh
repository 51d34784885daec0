#!/bin/sh
# Makes the API stand-in's self-signed TLS key, for api.example, api.rewards.example and
# api.app.example, as target/apistub/keystore.p12 (PKCS12, password changeit, alias apistub),
# unless it exists. The same file holds the certificate as a trusted entry (alias apistub-cert),
# so clients use it as their trust store. No key material is committed.
set -e
dir=${1:-target/apistub}
ks="$dir/keystore.p12"
[ -f "$ks" ] && exit 0
mkdir -p "$dir"
tmp="$dir/keystore.tmp.p12"
rm -f "$tmp" "$dir/apistub.cer"
keytool -genkeypair -alias apistub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
  -ext SAN=dns:api.example,dns:api.rewards.example,dns:api.app.example \
  -storetype PKCS12 -keystore "$tmp" -storepass changeit -keypass changeit
keytool -exportcert -alias apistub -keystore "$tmp" -storepass changeit -file "$dir/apistub.cer"
keytool -importcert -noprompt -alias apistub-cert -file "$dir/apistub.cer" -storetype PKCS12 \
  -keystore "$tmp" -storepass changeit
rm -f "$dir/apistub.cer"
mv "$tmp" "$ks"
