#!/usr/bin/env bash
# Sets up and starts a real VOMS server on localhost for securitymanager: Debian's voms-server
# with voms-mysql-plugin on MariaDB, from the test PKI of pki.sh. The server's credential is
# stubs/pki/localhost.pem and .key; the VO's one member is the test service (stubs/pki/service.pem).
# Settings, from the environment: VOMS_VO (the VO's name, default testvo) and VOMS_PORT (its port,
# default 15000). Installs the packages when missing; voms_install_db writes /etc/voms/$VOMS_VO
# and logs to /var/log/voms. Runs as root (apt-get, MariaDB's root account). A second run, or a
# run while the server answers, changes nothing; otherwise the VO's database is made anew.
set -euo pipefail
vo=${VOMS_VO:-testvo}
port=${VOMS_PORT:-15000}
here="$(cd "$(dirname "$0")" && pwd)"
pki="$here/pki"
up() { (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; }

bash "$here/pki.sh"
pkgs="voms-server voms-mysql-plugin mariadb-server voms-clients"
if ! dpkg -s $pkgs >/dev/null 2>&1; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $pkgs >/dev/null
fi
mysqladmin ping >/dev/null 2>&1 || service mariadb start >/dev/null
if up; then echo "VOMS server of VO $vo already answers on localhost:$port"; exit 0; fi

# Runs one SQL statement of the VO's database with ? placeholders, bound to the arguments after
# it (handed over in base64 so that no value is spliced into the statement).
sql() {
	local q=$1 set="" use="" i=0 v
	shift
	for v in "$@"; do
		i=$((i + 1))
		set+="SET @p$i = FROM_BASE64('$(printf %s "$v" | base64 -w0)'); "
		use+="${use:+, }@p$i"
	done
	mysql -D "voms_$vo" -e "${set}PREPARE s FROM '$q'; EXECUTE s${use:+ USING $use};"
}
dn() { openssl x509 -in "$1" -noout "-$2" -nameopt compat | sed 's/^[a-z]*=//'; }

# --oldformat: voms-api-java rejects the holder of an AC in the new format.
CERTDIR="$pki/certificates" /usr/share/voms/voms_install_db --voms-vo="$vo" --port="$port" \
	--db-type=mysql --sqlloc=/usr/lib/voms/libvomsmysql.so --oldformat \
	--vomscert="$pki/localhost.pem" --vomskey="$pki/localhost.key" >/dev/null
conf=/etc/voms/$vo/voms.conf
printf -- '--uri=localhost:%s\n--x509_cert_dir=%s\n' "$port" "$pki/certificates" >>"$conf"

# voms_install_db stores the CA's DN as OpenSSL 3 prints it by default; the server looks the CA up
# in the slash form.
for ca in "$pki"/certificates/*.0; do
	sql 'UPDATE ca SET ca = ? WHERE ca = ?' "$(dn "$ca" subject)" \
		"$(openssl x509 -in "$ca" -noout -subject | sed 's/^subject=[ ]*//')"
done
member="$pki/service.pem"
sql 'INSERT INTO usr (dn, ca, cn) SELECT ?, cid, ? FROM ca WHERE ca = ?' "$(dn "$member" subject)" \
	"Test Service" "$(dn "$member" issuer)"
sql 'INSERT INTO m (userid, gid) SELECT userid, gid FROM usr, groups WHERE usr.dn = ? AND groups.dn = ?' \
	"$(dn "$member" subject)" "/$vo"

# The server reads its key only when it owns it.
chown "$(id -u)" "$pki/localhost.key"
/usr/sbin/voms --conf "$conf"
for _ in $(seq 1 30); do
	if up; then echo "VOMS server of VO $vo on localhost:$port (log: /var/log/voms/voms.$vo)"; exit 0; fi
	sleep 1
done
echo "VOMS server did not answer on localhost:$port; see /var/log/voms/voms.$vo" >&2
exit 1
