#!/usr/bin/env bash
# Makes a throwaway test PKI under stubs/pki (kept out of git): a CA and its hashed directory,
# a certificate for localhost (PEM, PKCS12 keystore, and a trust store with the CA), and a user
# credential (certificate and key in one PEM, with a plain key and with a key encrypted under
# the password "testpass"), and the service credential of securitymanager (service.pem,
# service.key and service-enc.key, encrypted likewise). Keys are in the traditional PKCS#1 form.
# Runs again only with -f.
set -euo pipefail
dir="$(cd "$(dirname "$0")" && pwd)/pki"
key() { openssl genrsa -out "$1.tmp" 2048 2>/dev/null; openssl rsa -traditional -in "$1.tmp" -out "$1" 2>/dev/null; rm "$1.tmp"; }
sign() { # name subject extensions
  key "$1.key"
  openssl req -new -key "$1.key" -subj "$2" -out "$1.csr"
  openssl x509 -req -in "$1.csr" -CA ca.pem -CAkey ca.key -CAcreateserial -days 365 -sha256 \
    -extfile <(printf '%s\n' "$3") -out "$1.pem" 2>/dev/null
  rm "$1.csr"
}
[ -f "$dir/certificates/ca.pem" ] && [ "${1:-}" != "-f" ] && exit 0
rm -rf "$dir"; mkdir -p "$dir/certificates"; cd "$dir"
pass=testpass
key ca.key
openssl req -new -x509 -key ca.key -subj "/C=IT/O=Security Test/CN=Security Test CA" -days 365 -sha256 \
  -addext "basicConstraints=critical,CA:true" -addext "keyUsage=critical,keyCertSign,cRLSign" -out ca.pem
cp ca.pem certificates/ca.pem
# canl and the Globus tools look for these beside the CA in its hashed directory.
subject=$(openssl x509 -in ca.pem -noout -subject -nameopt compat | sed 's/^subject=//')
printf 'access_id_CA X509 '\''%s'\''\npos_rights globus CA:sign\ncond_subjects globus '\''"*"'\''\n' "$subject" > certificates/ca.signing_policy
openssl rehash certificates
for f in certificates/*.0; do h=${f%.0}; ln -sf ca.signing_policy "$h.signing_policy"; done
sign localhost "/C=IT/O=Security Test/CN=localhost" \
  "$(printf 'basicConstraints=CA:false\nkeyUsage=digitalSignature,keyEncipherment\nextendedKeyUsage=serverAuth,clientAuth\nsubjectAltName=DNS:localhost,IP:127.0.0.1')"
openssl pkcs12 -export -in localhost.pem -inkey localhost.key -name localhost -passout pass:$pass -out localhost.p12
keytool -importcert -noprompt -alias ca -file ca.pem -keystore truststore.p12 -storetype PKCS12 -storepass $pass >/dev/null
sign user "/C=IT/O=Security Test/CN=Test User" \
  "$(printf 'basicConstraints=CA:false\nkeyUsage=digitalSignature,keyEncipherment,dataEncipherment\nextendedKeyUsage=clientAuth')"
cat user.pem user.key > user-plain.pem
openssl rsa -traditional -des3 -passout pass:$pass -in user.key -out user-enc.key 2>/dev/null
cat user.pem user-enc.key > user-enc.pem
sign service "/C=IT/O=Security Test/CN=Test Service" \
  "$(printf 'basicConstraints=CA:false\nkeyUsage=digitalSignature,keyEncipherment\nextendedKeyUsage=clientAuth')"
openssl rsa -traditional -des3 -passout pass:$pass -in service.key -out service-enc.key 2>/dev/null
chmod 600 *.key *.pem
echo "test PKI written to $dir (password: $pass)"
